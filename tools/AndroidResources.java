import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of the Maven build, run by the JDK as a single source file
 * (java tools/AndroidResources.java [KEY=VALUE ...]) from the project root, at generate-sources.
 * Keys and defaults are at the top of main(); package defaults to the manifest's.
 * syntheticDir=DIR (with androidJar=android-all jar) also writes kotlinx.android.synthetic stand-ins.
 *
 * 1. unzips each AAR of aarDir (main) and testAarDir (test) into workDir/main|test/NAME;
 * 2. unzips their classes.jar and libs/*.jar into classesDir (main) or testClassesDir (test),
 *    so the compilers and Surefire see them without any class-path change;
 * 3. rewrites the libraries' res/ so Debian's aapt (v1, Android 10, framework API 29) accepts it:
 *    aapt2-only syntax (<id>, <macro>, inline <aapt:attr>, repeated styleable attrs) and
 *    framework names newer than the framework-res.apk given (dropped, or for styleable
 *    entries turned into local attrs of the same R field name);
 * 4. runs aapt once: R.java for the app package, R.txt, and the binary resource apk
 *    (resources.ap_) that Robolectric loads;
 * 5. writes one small R class per library package (only that library's symbols, from its R.txt,
 *    with the app's final ids);
 * 6. writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  static Map<String, String> opt = new HashMap<>();
  static Set<String> framework = new HashSet<>(); // "type/name" of public framework resources
  static int frameworkSdk;
  static Map<String, String> macros = new HashMap<>();
  static Set<String> localAttrs = new TreeSet<>(); // android_X attrs that stand for android:X
  static Set<String> ids = new TreeSet<>(); // every id a library layout names: declared up front
  static int dropped;

  public static void main(String[] args) throws Exception {
    // defaults: paths relative to the project root (run with the project root as working directory)
    opt.put("aapt", "aapt");
    opt.put("framework", "/usr/share/android-framework-res/framework-res.apk");
    opt.put("manifest", "src/main/AndroidManifest.xml");
    opt.put("res", "src/main/res");
    opt.put("assets", "src/main/assets");
    opt.put("extraPackages", "vn.com.cyretro.ismaclibrary"); // the notification library's code reads its own R
    opt.put("aarDir", "target/aar-files/main");
    opt.put("testAarDir", "target/aar-files/test");
    opt.put("workDir", "target/aar");
    opt.put("classesDir", "target/classes");
    opt.put("testClassesDir", "target/test-classes");
    opt.put("rDir", "target/generated-sources/r");
    opt.put("apk", "target/android/resources.ap_");
    opt.put("testConfig", "target/test-classes/com/android/tools/test_config.properties");
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    if (!opt.containsKey("package")) opt.put("package", manifestPackage(Paths.get(opt.get("manifest"))));
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(opt.get("workDir"));
    frameworkSdk = Integer.parseInt(opt.getOrDefault("frameworkSdk", "29"));
    loadFramework();

    List<Path> mainLibs = unzipAars(Paths.get(opt.get("aarDir")), work.resolve("main"), Paths.get(opt.get("classesDir")));
    unzipAars(Paths.get(opt.get("testAarDir")), work.resolve("test"), Paths.get(opt.get("testClassesDir")));

    List<Path> resDirs = new ArrayList<>();
    for (Path lib : mainLibs) if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
    for (Path res : resDirs) collectMacros(res);
    for (Path res : resDirs) fixResDir(res);
    Path compat = work.resolve("compat/res/values");
    Files.createDirectories(compat);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : localAttrs)
      sb.append("  <attr name=\"").append(a).append("\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n");
    // aapt2 accepts @id/x before the @+id/x that creates it; aapt (v1) only if x is declared
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(compat.resolve("aapt1_compat.xml"), sb.append("</resources>\n"));
    resDirs.add(work.resolve("compat/res"));

    runAapt(resDirs, work);
    writeLibraryRClasses(mainLibs, work.resolve("R.txt"), Paths.get(opt.get("rDir")));
    writeTestConfig();
    if (opt.containsKey("syntheticDir")) writeSyntheticAccessors(Paths.get(opt.get("syntheticDir")));
    System.out.printf("AndroidResources: %d AARs, %d res dirs, %d framework-newer uses dropped, %d local attrs, %d ms%n",
        mainLibs.size(), resDirs.size() - 1, dropped, localAttrs.size(), System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- framework names
  static void loadFramework() throws Exception {
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework"))
        .redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x01\\w+ android:(\\w+)/([\\w.]+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
      }
    }
    if (p.waitFor() != 0 || framework.isEmpty()) throw new IllegalStateException("aapt dump of " + opt.get("framework") + " failed");
  }

  static final Pattern FW_REF = Pattern.compile("^[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)$");

  /** true if value names a framework resource that aapt's framework-res.apk does not have (public). */
  static boolean unknownFrameworkRef(String value) {
    Matcher m = FW_REF.matcher(value.trim());
    if (!m.matches() || value.trim().startsWith("@*")) return false;
    String type = m.group(1) != null ? m.group(1) : "attr";
    if (type.equals("id") && value.trim().startsWith("@+")) return false;
    return !framework.contains(type + "/" + m.group(2));
  }

  static boolean unknownFrameworkAttr(String name) {
    return !framework.contains("attr/" + name);
  }

  // ---------------------------------------------------------------- AARs
  static List<Path> unzipAars(Path aarDir, Path outDir, Path classesDir) throws IOException {
    List<Path> libs = new ArrayList<>();
    if (!Files.isDirectory(aarDir)) return libs;
    deleteTree(outDir);
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Files.createDirectories(classesDir);
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = outDir.resolve(name);
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          String n = e.getName();
          boolean keep = n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
              || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/");
          if (!keep || e.isDirectory()) continue;
          Path to = dir.resolve(n).normalize();
          if (!to.startsWith(dir)) continue;
          Files.createDirectories(to.getParent());
          Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars) unzipJar(jar, classesDir);
      libs.add(dir);
    }
    return libs;
  }

  static void unzipJar(Path jar, Path to) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path f = to.resolve(n).normalize();
        if (!f.startsWith(to)) continue;
        Files.createDirectories(f.getParent());
        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- res rewriting
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

  static List<Path> resFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  static void collectMacros(Path res) throws Exception {
    for (Path f : resFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String text = Files.readString(f);
      if (!text.contains("<macro")) continue;
      Document d = parse(f);
      for (Element e : children(d.getDocumentElement()))
        if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
    }
  }

  static String expandMacros(String v) {
    for (int i = 0; i < 10 && v != null && v.trim().startsWith("@macro/"); i++) {
      String name = v.trim().substring("@macro/".length());
      String r = macros.get(name);
      if (r == null) throw new IllegalStateException("unknown macro " + name);
      v = r;
    }
    return v;
  }

  static void fixResDir(Path res) throws Exception {
    // resource folders for newer platforms than the framework aapt links against
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path dir : ds) {
        Matcher m = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > frameworkSdk) deleteTree(dir);
      }
    }
    for (Path f : resFiles(res)) {
      String folder = f.getParent().getFileName().toString();
      String text = Files.readString(f);
      boolean values = folder.startsWith("values");
      if (!text.contains("<macro") && !text.contains("@macro/") && !text.contains("android:") && !text.contains("aapt:")
          && !(values && (text.contains("<id ") || text.contains("%</dimen>") || text.contains("%p</dimen>")))) continue;
      Document d = parse(f);
      boolean changed = values ? fixValues(d) : fixXml(d, f);
      if (changed) write(d, f);
    }
  }

  static boolean fixValues(Document d) {
    boolean changed = false;
    for (Element e : children(d.getDocumentElement())) {
      switch (e.getTagName()) {
        case "macro":
          e.getParentNode().removeChild(e);
          changed = true;
          break;
        case "id": {
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          e.getParentNode().replaceChild(item, e);
          changed = true;
          break;
        }
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            if (n.startsWith("android:") && unknownFrameworkAttr(n.substring(8))) {
              n = "android_" + n.substring(8);
              localAttrs.add(n);
              a.setAttribute("name", n);
              changed = true;
            }
            if (n.startsWith("android:") || localAttrs.contains(n)) {
              // a framework attr (or its stand-in) is referenced, never (re)defined, inside a styleable
              if (a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
              for (Node c; (c = a.getFirstChild()) != null; ) { a.removeChild(c); changed = true; }
            }
            if (!seen.add(n)) { e.removeChild(a); changed = true; }
          }
          break;
        }
        case "attr": {
          String n = e.getAttribute("name");
          if (n.startsWith("android:") && unknownFrameworkAttr(n.substring(8))) { e.getParentNode().removeChild(e); changed = true; }
          break;
        }
        case "style":
          for (Element item : children(e)) {
            String n = item.getAttribute("name");
            String v = expandMacros(item.getTextContent());
            if ((n.startsWith("android:") && unknownFrameworkAttr(n.substring(8))) || unknownFrameworkRef(v)) {
              e.removeChild(item); dropped++; changed = true;
            } else if (!v.equals(item.getTextContent())) {
              item.setTextContent(v); changed = true;
            }
          }
          break;
        case "dimen":
          if (e.getTextContent().trim().matches("-?[\\d.]+%p?")) { // aapt2 takes fractions as dimens, aapt (v1) only this way
            Element item = d.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent().trim());
            e.getParentNode().replaceChild(item, e);
            changed = true;
            break;
          }
          // fall through
        case "array": case "string-array": case "integer-array":
          for (Element item : children(e)) {
            String v = item.getTextContent(), x = expandMacros(v);
            if (!x.equals(v)) { item.setTextContent(x); changed = true; }
          }
          break;
        default: {
          if (e.getElementsByTagName("*").getLength() > 0) break; // plurals, strings with markup: as they are
          String v = e.getTextContent();
          String x = expandMacros(v);
          if (unknownFrameworkRef(x)) { e.getParentNode().removeChild(e); dropped++; changed = true; }
          else if (!x.equals(v)) { e.setTextContent(x); changed = true; }
        }
      }
    }
    return changed;
  }

  static boolean fixXml(Document d, Path file) throws Exception {
    boolean changed = false;
    String folder = file.getParent().getFileName().toString();
    String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
    String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
    int inline = 0;
    List<Element> all = new ArrayList<>();
    all.add(d.getDocumentElement());
    NodeList nl = d.getDocumentElement().getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    for (Element e : all) {
      if (AAPT_NS.equals(e.getNamespaceURI()) && "attr".equals(e.getLocalName())) {
        // inline resource: move the child into its own file, reference it from the parent
        Element child = children(e).get(0);
        String name = base + "__aapt_" + inline++;
        Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        nd.appendChild(nd.importNode(child, true));
        copyNamespaces(d.getDocumentElement(), nd.getDocumentElement());
        fixXml(nd, file.resolveSibling(name + ".xml"));
        write(nd, file.resolveSibling(name + ".xml"));
        Element parent = (Element) e.getParentNode();
        String attr = e.getAttribute("name");
        if (attr.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attr, "@" + type + "/" + name);
        else parent.setAttribute(attr, "@" + type + "/" + name);
        parent.removeChild(e);
        changed = true;
        continue;
      }
      NamedNodeMap attrs = e.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) attrs.item(i);
        String v = a.getValue();
        Matcher idm = ID_REF.matcher(v);
        if (idm.matches()) ids.add(idm.group(1));
        String x = expandMacros(v);
        boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && unknownFrameworkAttr(a.getLocalName());
        if (unknownAttr || unknownFrameworkRef(x)) { e.removeAttributeNode(a); dropped++; changed = true; }
        else if (!x.equals(v)) { a.setValue(x); changed = true; }
      }
      if (e.getElementsByTagName("*").getLength() == 0 && e.getTextContent() != null) {
        String v = e.getTextContent();
        String x = expandMacros(v);
        if (!x.equals(v)) { e.setTextContent(x); changed = true; }
      }
    }
    return changed;
  }

  static final Pattern ID_REF = Pattern.compile("^@\\+?id/([\\w.]+)$");

  static void copyNamespaces(Element from, Element to) {
    NamedNodeMap attrs = from.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getName().startsWith("xmlns:") && !to.hasAttribute(a.getName()) && !a.getValue().equals(AAPT_NS))
        to.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
    }
  }

  // ---------------------------------------------------------------- aapt
  static void runAapt(List<Path> libRes, Path work) throws Exception {
    Path rDir = Paths.get(opt.get("rDir"));
    Path apk = Paths.get(opt.get("apk"));
    Files.createDirectories(rDir);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", rDir.toString(),
        "--output-text-symbols", work.toString(), "-F", apk.toString()));
    for (String r : opt.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
    if (!opt.get("extraPackages").isEmpty()) { cmd.add("--extra-packages"); cmd.add(opt.get("extraPackages")); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
  }

  // ---------------------------------------------------------------- library R classes
  static void writeLibraryRClasses(List<Path> libs, Path appRTxt, Path rDir) throws IOException {
    Map<String, String> app = new HashMap<>(); // "type name" -> "int|int[] value"
    for (String line : Files.readAllLines(appRTxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) app.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>(); // pkg -> type -> names
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      if (pkg == null || !Files.exists(rtxt) || pkg.equals(opt.get("package"))) continue;
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (p.length == 4)
          byPackage.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
      }
    }
    int missing = 0;
    for (var pkgEntry : byPackage.entrySet()) {
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidResources.java. Do not edit. */\npackage ")
          .append(pkgEntry.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var typeEntry : pkgEntry.getValue().entrySet()) {
        sb.append("  public static final class ").append(typeEntry.getKey()).append(" {\n    private ")
            .append(typeEntry.getKey()).append("() {}\n");
        for (String name : typeEntry.getValue()) {
          String v = app.get(typeEntry.getKey() + " " + name);
          if (v == null) { missing++; continue; }
          String[] tv = v.split(" ", 2);
          sb.append("    public static final ").append(tv[0]).append(' ').append(name).append(" = ")
              .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      Path out = rDir.resolve(pkgEntry.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append("}\n"));
    }
    System.out.printf("AndroidResources: R classes for %d library packages (%d symbols not in the app's R.txt left out)%n",
        byPackage.size(), missing);
  }

  static void writeTestConfig() throws IOException {
    if (opt.get("testConfig").isEmpty()) return;
    Path f = Paths.get(opt.get("testConfig"));
    Files.createDirectories(f.getParent());
    Files.writeString(f, "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
        + "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
        + "android_custom_package=" + opt.get("package") + "\n");
  }

  // ---------------------------------------------------------------- kotlinx.android.synthetic stand-in
  /**
   * Writes, for each app layout L, Kotlin sources of the packages kotlinx.android.synthetic.main.L
   * (properties on Activity, Dialog, android.app.Fragment, androidx Fragment) and ...main.L.view
   * (properties on View), one property per android:id, as the android-extensions plugin gave them.
   * They go through a Java helper so that their type stays a platform type (View!), as with the plugin.
   * Only for a Kotlin version without that plugin (1.8 and later); no view cache.
   */
  static void writeSyntheticAccessors(Path out) throws Exception {
    deleteTree(out);
    String pkg = opt.get("package");
    Set<String> androidClasses = new HashSet<>();
    if (opt.containsKey("androidJar"))
      try (ZipInputStream z = new ZipInputStream(Files.newInputStream(Paths.get(opt.get("androidJar"))))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; )
          if (e.getName().matches("android/(widget|view|webkit)/[A-Za-z]+\\.class")) androidClasses.add(e.getName());
      }
    boolean androidxFragment = Files.exists(Paths.get(opt.get("classesDir"), "androidx/fragment/app/Fragment.class"));
    Path helper = out.resolve("kotlinx/android/synthetic/SyntheticViews.java");
    Files.createDirectories(helper.getParent());
    Files.writeString(helper, "package kotlinx.android.synthetic;\n\n"
        + "/** Generated by tools/AndroidResources.java: lookups with platform-typed results. */\n"
        + "public final class SyntheticViews {\n  private SyntheticViews() {}\n"
        + "  @SuppressWarnings(\"unchecked\") public static <T extends android.view.View> T find(android.app.Activity a, int id) { return (T) a.findViewById(id); }\n"
        + "  @SuppressWarnings(\"unchecked\") public static <T extends android.view.View> T find(android.app.Dialog d, int id) { return (T) d.findViewById(id); }\n"
        + "  @SuppressWarnings(\"unchecked\") public static <T extends android.view.View> T find(android.view.View v, int id) { return (T) v.findViewById(id); }\n"
        + "  @SuppressWarnings({\"unchecked\", \"deprecation\"}) public static <T extends android.view.View> T find(android.app.Fragment f, int id) { android.view.View v = f.getView(); return v == null ? null : (T) v.findViewById(id); }\n"
        + (androidxFragment ? "  @SuppressWarnings(\"unchecked\") public static <T extends android.view.View> T find(androidx.fragment.app.Fragment f, int id) { android.view.View v = f.getView(); return v == null ? null : (T) v.findViewById(id); }\n" : "")
        + "}\n");
    Map<String, Map<String, String>> layouts = new TreeMap<>(); // layout -> id -> class
    for (String r : opt.get("res").split(",")) {
      Path res = Paths.get(r);
      if (!Files.isDirectory(res)) continue;
      for (Path f : resFiles(res)) {
        if (!f.getParent().getFileName().toString().matches("layout(-.*)?")) continue;
        Map<String, String> ids = layouts.computeIfAbsent(f.getFileName().toString().replaceFirst("\\.xml$", ""), k -> new TreeMap<>());
        Document d = parse(f);
        List<Element> all = new ArrayList<>();
        all.add(d.getDocumentElement());
        NodeList nl = d.getDocumentElement().getElementsByTagName("*");
        for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
        for (Element e : all) {
          Matcher m = ID_REF.matcher(e.getAttributeNS(ANDROID_NS, "id"));
          if (!m.matches() || e.getTagName().equals("fragment") || e.getTagName().equals("requestFocus")) continue;
          String tag = e.getTagName().equals("view") ? e.getAttribute("class") : e.getTagName();
          String cls = "android.view.View";
          if (tag.contains(".")) cls = tag;
          else if (!tag.equals("include") && !tag.equals("merge"))
            for (String p : List.of("android.widget.", "android.webkit.", "android.view."))
              if (androidClasses.contains(p.replace('.', '/') + tag + ".class")) { cls = p + tag; break; }
          String prev = ids.putIfAbsent(m.group(1), cls);
          if (prev != null && !prev.equals(cls)) ids.put(m.group(1), "android.view.View");
        }
      }
    }
    Set<String> keywords = Set.of("as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in",
        "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias",
        "typeof", "val", "var", "when", "while");
    for (var l : layouts.entrySet()) {
      String lp = "kotlinx.android.synthetic.main." + l.getKey();
      StringBuilder main = new StringBuilder(), view = new StringBuilder();
      for (var id : l.getValue().entrySet()) {
        String name = keywords.contains(id.getKey()) ? "`" + id.getKey() + "`" : id.getKey();
        String ref = pkg + ".R.id." + name;
        List<String> receivers = new ArrayList<>(List.of("android.app.Activity", "android.app.Dialog", "android.app.Fragment"));
        if (androidxFragment) receivers.add("androidx.fragment.app.Fragment");
        for (String rc : receivers)
          main.append("val ").append(rc).append('.').append(name).append(" get() = SyntheticViews.find<")
              .append(id.getValue()).append(">(this, ").append(ref).append(")\n");
        view.append("val android.view.View.").append(name).append(" get() = SyntheticViews.find<")
            .append(id.getValue()).append(">(this, ").append(ref).append(")\n");
      }
      String head = "// Generated by tools/AndroidResources.java from layout " + l.getKey() + ". Do not edit.\n"
          + "@file:Suppress(\"DEPRECATION\", \"unused\")\n\npackage ";
      Path dir = out.resolve(lp.replace('.', '/'));
      Files.createDirectories(dir.resolve("view"));
      Files.writeString(dir.resolve("Views.kt"), head + lp + "\n\nimport kotlinx.android.synthetic.SyntheticViews\n\n" + main);
      Files.writeString(dir.resolve("view/Views.kt"), head + lp + ".view\n\nimport kotlinx.android.synthetic.SyntheticViews\n\n" + view);
    }
    System.out.printf("AndroidResources: synthetic view properties for %d layouts%n", layouts.size());
  }

  // ---------------------------------------------------------------- xml helpers
  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
    f0.setNamespaceAware(true);
    return f0.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream out = Files.newOutputStream(f)) {
      t.transform(new DOMSource(d), new StreamResult(out));
    }
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
