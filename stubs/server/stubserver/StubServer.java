package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend servers, for runs and tests on this machine (127.0.0.1). It answers
 * every call of the app's Retrofit interfaces (app.api.SisapApiService2, app.network.HomeworkApi)
 * from what was stored in it or sent to it, under the paths ServerUrls gives:
 * /api/sisap/NAME, /api/social/NAME, /api/rest/uploadImage, /api/drive/uploadDriveFile,
 * /api/parent/v1/..., GET /files/ID for uploaded files and GET /api/rest/avatar/ID for the avatar kept
 * for a user (404, no picture, when there is none). Routes.java says what each NAME does.
 * Every answer is the app's ServiceResult envelope {Status, Data (JSON text), Message, ErrorCode}.
 * A call without a live token gets HTTP 401. Licence answers refuse and the equipment service
 * answers that it has expired; what was sent to it is kept as an EquipmentRequest record (Route =
 * the name called).
 * <p>
 * Start: main(port [seed.json]) or, from a test, StubServer.start(0) (0 = a free port; it returns the
 * bound port) and stop(). The seed file (default stubs/server/seed.json, or -Dstub.seed=FILE) holds
 * the records a try starts from: {"Kind": [ {record}, ... ], ...}.
 */
public final class StubServer {
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList(
            "skip", "take", "page", "pageindex", "pagesize", "pagenumber", "keysearch", "keyword", "keywords",
            "searchtext", "searchkey", "sort", "sortby", "orderby", "fromdate", "todate", "startdate", "enddate",
            "companycode", "clientid", "clientsecret", "deviceid", "devicetype", "password", "loaddata", "items"));

    private static StubServer current;

    private final HttpServer http;
    private final Store store = new Store();
    private final Accounts accounts = new Accounts(store);
    private final String rootUrl;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        rootUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Starts the stand-in on 127.0.0.1 (port 0 = a free one) with the seed file, points the app's
     * ServerUrls at it (system property sisap.server.url) and returns the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        StubServer s = new StubServer(port);
        String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
        File f = new File(seed);
        if (f.isFile()) {
            s.store.seed(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        s.http.start();
        current = s;
        System.setProperty("sisap.server.url", s.rootUrl);
        return s.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    public static synchronized StubServer current() {
        return current;
    }

    public Store store() {
        return store;
    }

    public String rootUrl() {
        return rootUrl;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8700"));
        if (args.length > 1) {
            System.setProperty("stub.seed", args[1]);
        }
        System.setProperty("stub.log", "true");
        int bound = start(port);
        System.out.println("[stub] listening on http://127.0.0.1:" + bound + "/");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(7));
                return;
            }
            if (path.startsWith("/api/rest/avatar/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, "avatar/" + path.substring(17));
                return;
            }
            Request req = new Request(ex, store, rootUrl);
            String[] p = path.replaceFirst("^/+", "").split("/", 3);
            if (p.length < 3 || !"api".equals(p[0])) {
                code = 404;
                body = Json.result(false, null, "unrouted " + path, Codes.error("Exception"));
            } else {
                Object[] answer = answer(p[1], p[2], req);
                code = (Integer) answer[0];
                body = (String) answer[1];
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = Json.result(false, null, e.toString(), Codes.error("Exception"));
        }
        if (Boolean.getBoolean("stub.log")) {
            System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] data = store.file(id);
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", store.fileType(id));
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static Object[] ok(String body) {
        return new Object[]{200, body};
    }

    /**
     * {HTTP status, body} of one call to server/name.
     */
    private Object[] answer(String server, String name, Request req) {
        Routes.Route route = "parent".equals(server) ? homework(name, req) : Routes.find(server, name);
        if (route == null) {
            System.out.println("[stub] unrouted " + server + "/" + name);
            return new Object[]{404, Json.result(false, null, "unrouted " + server + "/" + name, Codes.error("Exception"))};
        }
        Accounts.Session session = accounts.session(req.bearer);
        if (!route.open && session == null && !driveToken(route, req)) {
            return new Object[]{401, Json.result(false, null, "Unauthorized", Codes.error("Exception"))};
        }
        if (route.equipment) {
            JsonObject sent = req.fields.deepCopy();
            sent.addProperty("Route", route.name);
            store.insert("EquipmentRequest", sent);
            return ok(Json.result(true, null, "Dịch vụ quản lý thiết bị đã hết hạn", Codes.EXPIRED_EQUIPMENT));
        }
        switch (route.op) {
            case "login":
                return ok(accounts.login(req));
            case "verifyLogin":
                return ok(accounts.verifyLogin(req));
            case "refresh":
                return ok(accounts.refreshToken(req));
            case "otpSend":
                return ok(accounts.sendOtp(req, route.name));
            case "otpVerify":
                return ok(accounts.verifyOtp(req, route.name));
            case "reset":
                return ok(accounts.reset(req));
            case "password":
                return ok(accounts.changePassword(req, session));
            case "version":
                return ok(version(req));
            case "licence":
                return ok(licence());
            case "push":
                return ok(push(route, req, session));
            case "notifCount":
                return ok(Json.result(true, new JsonPrimitive(unread(route.kind, req).size()), null, null));
            case "notifMark":
                for (JsonObject n : unread(route.kind, req)) {
                    n.addProperty("IsPreview", true);
                }
                return ok(Json.result(true, new JsonPrimitive(true), null, null));
            case "uploadImage":
                return ok(uploadImage(req));
            case "menuPicture":
                return ok(menuPicture(route, req));
            case "driveOpen":
                return ok(driveOpen(req));
            case "driveUpload":
                return ok(driveUpload(req));
            case "ways":
                return ok(accounts.ways(req));
            case "link":
                return ok(accounts.link(req, session));
            case "search":
                return ok(searchSchools(route, req));
            case "optionRead":
                return ok(option(route, req, session));
            case "optionSave":
                req.fields.addProperty("UserID", session.userId());
                return ok(write(route, req, session));
            case "cancelCount":
                return ok(cancelCount(route, req, session));
            case "profile":
                return ok(profile(route, req, session));
            case "merge":
                return ok(accounts.merge(req));
            case "read":
                if (route.own) {
                    req.fields.addProperty("UserID", session.userId());
                }
                return ok(read(route, req, session));
            case "compose":
                return ok(compose(route, req));
            case "absences":
                return ok(absences(route, req));
            case "mostAbsent":
                return ok(mostAbsent(route, req));
            case "absentDays":
                return ok(absentDays(route, req));
            case "classAbsences":
                return ok(classAbsences(route, req));
            case "growth":
                return ok(growth(route, req));
            case "unaccepted":
                return ok(unaccepted(route, req, session));
            case "accepted":
                return ok(accepted(route, req, session));
            case "homeWorkDetail":
                return ok(homeWorkDetail(route, req));
            case "homeWorks":
                return ok(homeWorks(route, req));
            case "homeWorkFiles":
                return ok(homeWorkFiles(route, req));
            case "handIn":
                return ok(handIn(route, req, session));
            case "mark":
                for (JsonObject r : select(route.kind, req)) {
                    set(r, route);
                }
                return ok(Json.result(true, new JsonPrimitive(true), null, null));
            case "post":
                return ok(post(route, req, session));
            case "saved":
                return ok(saved(route, req, session));
            case "likePost":
                return ok(likePost(route, req, session));
            case "goodBaby":
                return ok(goodBaby(route, req, session));
            case "checkIn":
                String went = "1".equals(req.get("Status")) ? "GoClass" : "2".equals(req.get("Status")) ? "GoHome" : null;
                if (went != null) {
                    req.fields.addProperty(went, 1);
                    req.fields.add(went + "AttendenceTime", req.fields.get("AttendenceTime"));
                    req.fields.add(went + "Description", req.fields.get("Description"));
                }
                req.fields.add("AbsenceDate", req.fields.get("AttendenceTime"));
                return ok(write(route, req, session));
            case "pages":
            case "groups":
                return ok(groups(route, req, session));
            case "likePage":
                return ok(likePage(route, req, session));
            case "unseen":
                return ok(unseen(route, req, session));
            case "comments":
                return ok(comments(route, req));
            case "photos":
                return ok(photos(route, req));
            case "events":
                return ok(events(route, req));
            case "classGroup":
                return ok(classGroup(route, req, session));
            case "insert":
            case "update":
            case "delete":
                JsonElement by = "Comment".equals(route.kind) ? req.fields.get("ByUser") : null;
                if (by != null && by.isJsonObject()) {
                    by.getAsJsonObject().addProperty("UserId", session.userId());
                }
                if ("GroupMember".equals(route.kind) && !"update".equals(route.op)) {
                    inStep(records(req, session, route.jsonText), "delete".equals(route.op));
                }
                return ok(write(route, req, session));
            default:
                return new Object[]{404, Json.result(false, null, "unrouted " + name, Codes.error("Exception"))};
        }
    }

    // ------------------------------------------------------------------ generic reads and writes

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /**
     * A record answers a request when every set field of the request that the record also has is
     * equal (a list in either is enough to contain the other; an ...ID of -1 means all), when it is
     * of the request's company, contains its search text and lies in its date range.
     */
    boolean matches(JsonObject r, Request req) {
        if (req.companyCode != null) {
            String rc = Store.str(Store.get(r, "CompanyCode"));
            if (rc != null && !rc.isEmpty() && !rc.equalsIgnoreCase(req.companyCode)) {
                return false;
            }
        }
        for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
            JsonElement v = e.getValue();
            if (CONTROL.contains(lower(e.getKey())) || Json.isUnset(v) || v.isJsonObject()
                    || lower(e.getKey()).endsWith("id") && Json.same(v, new JsonPrimitive(-1))) {
                continue;
            }
            JsonElement rv = Store.get(r, e.getKey());
            if (rv == null || rv.isJsonNull() || rv.isJsonObject()) {
                continue;
            }
            if (v.isJsonArray() || rv.isJsonArray()) {
                JsonArray list = v.isJsonArray() ? v.getAsJsonArray() : rv.getAsJsonArray();
                JsonElement one = v.isJsonArray() ? rv : v;
                if (!one.isJsonPrimitive() || list.size() == 0 || !list.get(0).isJsonPrimitive()) {
                    continue;
                }
                boolean any = false;
                for (JsonElement x : list) {
                    any |= Json.same(x, one);
                }
                if (!any) {
                    return false;
                }
            } else if (!Json.same(rv, v)) {
                return false;
            }
        }
        String kw = req.get("KeySearch", "keyWord", "Keywords", "SearchText", "SearchKey");
        if (kw != null && !kw.trim().isEmpty()) {
            boolean found = false;
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                JsonElement x = e.getValue();
                if (x.isJsonPrimitive() && lower(x.getAsString()).contains(lower(kw.trim()))) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        String from = req.get("FromDate", "StartDate");
        String to = req.get("ToDate", "EndDate");
        if (from != null || to != null) {
            String day = day(r);
            if (day != null && ((Json.isDate(from) && day.compareTo(from.substring(0, 10)) < 0)
                    || (Json.isDate(to) && day.compareTo(to.substring(0, 10)) > 0))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The day a record is of: its first date field, else the day it was created.
     */
    private static String day(JsonObject r) {
        String day = null;
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String k = lower(e.getKey());
            String x = Store.str(e.getValue());
            if (day == null && k.endsWith("date") && !CONTROL.contains(k) && !"createddate".equals(k)
                    && !"modifieddate".equals(k) && Json.isDate(x)) {
                day = x.substring(0, 10);
            }
        }
        if (day == null) {
            String x = Store.str(Store.get(r, "CreatedDate"));
            day = Json.isDate(x) ? x.substring(0, 10) : null;
        }
        return day;
    }

    List<JsonObject> select(String kind, Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : new ArrayList<>(store.all(kind))) {
            if (matches(r, req)) {
                out.add(r);
            }
        }
        return out;
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The page the request asks for: Skip/Take, or PageIndex (from 1)/PageSize.
     */
    static List<JsonObject> page(List<JsonObject> all, Request req) {
        int skip = num(req.get("Skip"), 0);
        int take = num(req.get("Take"), 0);
        int size = num(req.get("PageSize"), 0);
        if (take <= 0 && size > 0) {
            take = size;
            skip = (Math.max(num(req.get("PageIndex", "PageNumber", "Page"), 1), 1) - 1) * size;
        }
        if (skip >= all.size()) {
            return new ArrayList<>();
        }
        int end = take > 0 ? Math.min(all.size(), skip + take) : all.size();
        return new ArrayList<>(all.subList(Math.max(skip, 0), end));
    }

    private String shaped(Routes.Route route, List<JsonObject> matched, Request req) {
        String shape = route.shape;
        if ("list".equals(shape)) {
            return Json.result(true, Store.array(page(matched, req)), null, null);
        }
        if ("one".equals(shape) || "record".equals(shape)) {
            return Json.result(true, matched.isEmpty() ? null : matched.get(0), null, null);
        }
        if ("bool".equals(shape)) {
            return Json.result(true, new JsonPrimitive(!matched.isEmpty()), null, null);
        }
        if ("count".equals(shape)) {
            return Json.result(true, new JsonPrimitive(matched.size()), null, null);
        }
        if (shape.startsWith("text:")) {
            return Json.result(true, matched.isEmpty() ? null : Store.get(matched.get(0), shape.substring(5)), null, null);
        }
        if (shape.startsWith("page:")) {
            String[] keys = shape.substring(5).split(",", -1);
            JsonObject o = new JsonObject();
            o.add(keys[0], Store.array(page(matched, req)));
            if (keys.length > 1 && !keys[1].isEmpty()) {
                o.addProperty(keys[1], matched.size());
            }
            return Json.result(true, o, null, null);
        }
        return Json.result(true, Store.array(matched), null, null);
    }

    private String read(Routes.Route route, Request req, Accounts.Session session) {
        if (route.asker) {
            req.fields.remove("EmployeeID");
        }
        List<String[]> kept = new ArrayList<>();
        for (String[] w : route.wheres) {
            JsonElement sent = Store.get(req.fields, w[0]);
            if (w.length == 2 ? sent != null : Json.same(sent, new JsonPrimitive(w[1]))) {
                kept.add(new String[]{w[w.length / 2], w.length == 2 ? Store.str(sent) : w[3]});
            }
        }
        for (String[] w : route.wheres) {
            req.fields.remove(w[0]);
        }
        List<JsonObject> rows = select(route.kind, req);
        for (String[] k : kept) {
            rows.removeIf(r -> !Json.same(Store.get(r, k[0]), new JsonPrimitive(k[1])));
        }
        if ("Group".equals(route.kind) && !"one".equals(route.shape)) {
            rows.removeIf(g -> Json.same(Store.get(g, "GroupType"), new JsonPrimitive(1)));
        }
        if ("Post".equals(route.kind) && session != null) {
            rows.replaceAll(p -> mine(p, session));
        }
        return shaped(route, rows, req);
    }

    /**
     * A copy of the post marked with whether the asker likes it (her PostLike record) and has saved
     * it (her SavedPost record).
     */
    private JsonObject mine(JsonObject post, Accounts.Session session) {
        JsonObject out = post.deepCopy();
        for (String kind : new String[]{"PostLike", "SavedPost"}) {
            boolean has = false;
            for (JsonObject r : store.all(kind)) {
                has |= Json.same(Store.get(r, "PostID"), Store.get(post, "Id")) && session.userId().equals(Store.first(r, "CreatedBy"));
            }
            out.addProperty("PostLike".equals(kind) ? "IsLike" : "IsSaved", has);
        }
        return out;
    }

    /**
     * The asker likes (IsLike true) or no longer likes the post PostID: her PostLike record is put or
     * dropped, and the post's LikeCount goes up or down by one when that changes.
     */
    private String likePost(Routes.Route route, Request req, Accounts.Session session) {
        JsonElement id = req.fields.get("PostID");
        int change = 0;
        for (JsonObject r : new ArrayList<>(store.all(route.kind))) {
            if (Json.same(Store.get(r, "PostID"), id) && session.userId().equals(Store.first(r, "CreatedBy"))) {
                store.remove(route.kind, r);
                change = -1;
            }
        }
        if (Boolean.TRUE.equals(Accounts.bool(Store.get(req.fields, "IsLike")))) {
            store.insert(route.kind, records(req, session).get(0));
            change++;
        }
        for (JsonObject p : store.all("Post")) {
            if (Json.same(Store.get(p, "Id"), id)) {
                JsonObject count = Store.get(p, "LikeCount") != null && Store.get(p, "LikeCount").isJsonObject() ? Store.get(p, "LikeCount").getAsJsonObject() : new JsonObject();
                for (String k : new String[]{"Like", "Total"}) {
                    count.addProperty(k, Math.max(0, (count.has(k) ? count.get(k).getAsInt() : 0) + change));
                }
                p.add("LikeCount", count);
            }
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    /**
     * A page of a post's own comments (no ParentCommentID), oldest first: LoadStatus 0 the last Take
     * of them, 1 the Take before the comment CommentID, 2 the Take after it; the post's first
     * comment is marked IsFirstComment.
     */
    private String comments(Routes.Route route, Request req) {
        JsonElement anchor = req.fields.remove("CommentID");
        List<JsonObject> rows = select(route.kind, req);
        rows.removeIf(r -> !Json.isUnset(Store.get(r, "ParentCommentID")));
        int at = -1;
        for (int i = 0; i < rows.size(); i++) {
            at = Json.same(Store.get(rows.get(i), "CommentID"), anchor) ? i : at;
        }
        int take = num(req.get("Take"), 0) > 0 ? num(req.get("Take"), 0) : rows.size();
        int status = num(req.get("LoadStatus"), 0);
        int to = status == 1 ? Math.max(at, 0) : status == 2 ? Math.min(rows.size(), at + 1 + take) : rows.size();
        List<JsonObject> out = new ArrayList<>();
        for (int i = status == 2 ? at + 1 : Math.max(0, to - take); i < to; i++) {
            JsonObject c = rows.get(i).deepCopy();
            c.addProperty("IsFirstComment", i == 0);
            out.add(c);
        }
        return Json.result(true, Store.array(out), null, null);
    }

    /**
     * An object with, under each key of the route's obj: shape, the records of its kind that answer
     * the request (with another shape, the route's Kind+Day in that shape); Kind+Day gives each
     * record of Kind with the fields of its Day record (same StudentID, on the request's day) laid
     * over it.
     */
    private String compose(Routes.Route route, Request req) {
        if (!route.shape.startsWith("obj:")) {
            String[] kinds = route.kind.split("\\+");
            return shaped(route, joinDay(select(kinds[0], req), kinds[1], req), req);
        }
        JsonObject o = new JsonObject();
        for (String part : route.shape.substring(4).split(",")) {
            String[] kinds = part.substring(part.indexOf('=') + 1).split("\\+");
            List<JsonObject> rows = select(kinds[0], req);
            if (kinds.length > 1) {
                rows = joinDay(rows, kinds[1], req);
            }
            o.add(part.substring(0, part.indexOf('=')), Store.array(rows));
        }
        return Json.result(true, o, null, null);
    }

    /**
     * The supervisor's attendance statistics between FromTime and ToTime, counted from the school's
     * marks of the route's kind: for the school, each Grade and the class UnitLevel, the students
     * (StatisticStudent...) and the marks (StatisticTime...) absent with leave (CommentType 1,
     * Permision), without (2, NotPermision) and late (3). A mark is of the grade of its class.
     * With shape list: the classes that answer the request, each counted so by student, with its
     * TotalStudent.
     */
    private String absences(Routes.Route route, Request req) {
        String from = req.get("FromTime");
        String to = req.get("ToTime");
        List<JsonObject> classes = select("Class", req);
        List<JsonObject> marks = new ArrayList<>();
        for (JsonObject r : select(route.kind, req)) {
            String day = day(r);
            if (day != null && (!Json.isDate(from) || day.compareTo(from.substring(0, 10)) >= 0)
                    && (!Json.isDate(to) || day.compareTo(to.substring(0, 10)) <= 0)) {
                JsonObject m = r.deepCopy();
                classes.stream().filter(c -> Json.same(Store.get(c, "ClassID"), Store.get(r, "ClassID"))).forEach(c -> m.add("GradeID", Store.get(c, "GradeID")));
                marks.add(m);
            }
        }
        if ("list".equals(route.shape)) {
            JsonArray rows = absenceCounts(classes, "ClassID", marks, "Student");
            List<JsonObject> students = select("Student", req);
            for (JsonElement c : rows) {
                c.getAsJsonObject().addProperty("TotalStudent", students.stream().filter(s -> Json.same(Store.get(s, "ClassID"), c.getAsJsonObject().get("ClassID"))).count());
            }
            return Json.result(true, rows, null, null);
        }
        classes.removeIf(c -> !Json.same(Store.get(c, "ClassID"), req.fields.get("UnitLevel")));
        JsonObject o = new JsonObject();
        for (String by : new String[]{"Student", "Time"}) {
            o.add("Statistic" + by + "School", absenceCounts(Arrays.asList(new JsonObject()), null, marks, by));
            o.add("Statistic" + by + "Grade", absenceCounts(select("Grade", req), "GradeID", marks, by));
            o.add("Statistic" + by + "Class", absenceCounts(classes, "ClassID", marks, by));
        }
        return Json.result(true, o, null, null);
    }

    /**
     * A child's growth by month, as the chart reads it: the StudentID's records of the route's kind
     * whose measuring session (MNMeasure of the same MNMeasureListID) is of the asked school year,
     * one a month of the session's day, oldest first, each with NumberOfMonths (the month),
     * HeightByMonth and WeightByMonth, under Height and under Weight.
     */
    private String growth(Routes.Route route, Request req) {
        Map<String, JsonObject> months = new TreeMap<>();
        List<JsonObject> sessions = select("MNMeasure", req);
        for (JsonObject d : select(route.kind, req)) {
            for (JsonObject s : sessions) {
                String day = day(s);
                if (day != null && Json.same(Store.get(s, "MNMeasureListID"), Store.get(d, "MNMeasureListID"))) {
                    JsonObject m = new JsonObject();
                    m.add("StudentID", Store.get(d, "StudentID"));
                    m.addProperty("NumberOfMonths", Integer.parseInt(day.substring(5, 7)));
                    m.add("HeightByMonth", Store.get(d, "Height"));
                    m.add("WeightByMonth", Store.get(d, "Weight"));
                    months.put(day.substring(0, 7), m);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("Height", Store.array(new ArrayList<>(months.values())));
        o.add("Weight", Store.array(new ArrayList<>(months.values())));
        return Json.result(true, o, null, null);
    }

    /**
     * The documents the user has still to accept: the kind's records that answer the request, each
     * without the Privacy and TermsOfService of its AgreementUserConfirm that one of the asker's
     * Agreement records (PrivacyId, TermsOfServiceId) accepts.
     */
    private String unaccepted(Routes.Route route, Request req, Accounts.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : select(route.kind, req)) {
            JsonObject copy = r.deepCopy();
            JsonElement docs = Store.get(copy, "AgreementUserConfirm");
            for (String doc : docs != null && docs.isJsonObject() ? new String[]{"Privacy", "TermsOfService"} : new String[0]) {
                JsonElement d = Store.get(docs.getAsJsonObject(), doc);
                for (JsonObject a : store.all("Agreement")) {
                    if (d != null && d.isJsonObject() && session.userId().equals(Store.first(a, "CreatedBy"))
                            && Json.same(Store.get(a, doc + "Id"), Store.get(d.getAsJsonObject(), "Id"))) {
                        docs.getAsJsonObject().remove(doc);
                    }
                }
            }
            out.add(copy);
        }
        return shaped(route, out, req);
    }

    /**
     * The documents the asker accepted, from the kind's records that answer the request and that the
     * asker wrote: Privacy, the last privacy policy accepted, and TermsOfServices, the terms of
     * service accepted, last first. Each row tells who accepted (name, job, phone and e-mail as sent,
     * else from the asker's account), when (PublishDate), on which device, for which application
     * (SubAppName) and which document: its Id, and the Uri and Version the record kept of it
     * (PrivacyUri, PrivacyVersion, TermsOfServiceUri, TermsOfServiceVersion).
     */
    private String accepted(Routes.Route route, Request req, Accounts.Session session) {
        JsonObject out = new JsonObject();
        List<JsonObject> terms = new ArrayList<>();
        for (JsonObject a : select(route.kind, req)) {
            if (!session.userId().equals(Store.first(a, "CreatedBy"))) {
                continue;
            }
            String name = Store.first(a, "FullName") != null ? Store.first(a, "FullName") : Store.first(session.account, "FullName");
            int cut = name == null ? -1 : name.lastIndexOf(' ');
            JsonObject row = new JsonObject();
            row.addProperty("LastName", Store.first(a, "LastName") != null || name == null ? Store.first(a, "LastName") : name.substring(0, Math.max(cut, 0)));
            row.addProperty("FirstName", Store.first(a, "FirstName") != null || name == null ? Store.first(a, "FirstName") : name.substring(cut + 1));
            for (String k : new String[]{"JobPositon", "PhoneNumber", "Email"}) {
                row.addProperty(k, Store.first(a, k) != null ? Store.first(a, k) : Store.first(session.account, k));
            }
            row.addProperty("PublishDate", Store.first(a, "CreatedDate"));
            row.add("Device", Store.get(a, "Device"));
            row.addProperty("SubAppName", Store.first(a, "ApplicationName"));
            for (String doc : new String[]{"Privacy", "TermsOfService"}) {
                String id = Store.first(a, doc + "Id");
                if (id == null) {
                    continue;
                }
                JsonObject r = row.deepCopy();
                r.addProperty("Id", id);
                r.add("Uri", Store.get(a, doc + "Uri"));
                r.add("Version", Store.get(a, doc + "Version"));
                if ("Privacy".equals(doc)) {
                    out.add(doc, r);
                } else {
                    terms.add(0, r);
                }
            }
        }
        out.add("TermsOfServices", Store.array(terms));
        return Json.result(true, out, null, null);
    }

    /**
     * Each unit's ClassID, ClassName, GradeID and GradeName with the counts, by CommentType, of its
     * marks (all, where key is null): of the students marked ("Student") or of the marks ("Time").
     */
    private static JsonArray absenceCounts(List<JsonObject> units, String key, List<JsonObject> marks, String by) {
        JsonArray out = new JsonArray();
        String[] names = {"Permision", "NotPermision", "Late"};
        for (JsonObject unit : units) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"ClassID", "ClassName", "GradeID", "GradeName"}) {
                if (unit.has(k)) {
                    c.add(k, unit.get(k));
                }
            }
            for (int type = 1; type <= names.length; type++) {
                Set<String> students = new HashSet<>();
                int n = 0;
                for (JsonObject m : marks) {
                    if ((key == null || Json.same(Store.get(m, key), Store.get(unit, key))) && Json.same(Store.get(m, "CommentType"), new JsonPrimitive(type))
                            && ("Time".equals(by) || students.add(Store.first(m, "StudentID")))) {
                        n++;
                    }
                }
                c.addProperty(names[type - 1], n);
            }
            out.add(c);
        }
        return out;
    }

    /**
     * The kind's marks that answer the request (its class, student and days) and are of a class of
     * the mark's school and of the grade GradID (or GradeID) where one is sent, each with the class's
     * ClassID, ClassName and GradeID (and the student's FullName where the mark has none).
     */
    private List<JsonObject> classMarks(String kind, Request req) {
        JsonElement grade = req.fields.has("GradID") ? req.fields.get("GradID") : req.fields.get("GradeID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : select(kind, req)) {
            for (JsonObject c : store.all("Class")) {
                if (Json.same(Store.get(c, "ClassID"), Store.get(m, "ClassID")) && Json.same(Store.get(c, "CompanyCode"), Store.get(m, "CompanyCode"))
                        && (Json.isUnset(grade) || Json.same(grade, new JsonPrimitive(-1)) || Json.same(grade, Store.get(c, "GradeID")))) {
                    JsonObject x = m.deepCopy();
                    for (String k : new String[]{"ClassID", "ClassName", "GradeID"}) {
                        x.add(k, Store.get(c, k));
                    }
                    for (JsonObject s : store.all("Student")) {
                        if (Store.get(x, "FullName") == null && Json.same(Store.get(s, "StudentID"), Store.get(m, "StudentID"))) {
                            x.add("FullName", Store.get(s, "FullName"));
                        }
                    }
                    out.add(x);
                }
            }
        }
        return out;
    }

    /**
     * The marks absent with leave (CommentType 1) or without (2), one row a student (and a type, with
     * its CommentType, where byType) with the given fields of its first mark and the Total of its
     * marks, most first.
     */
    private static List<JsonObject> tally(List<JsonObject> marks, boolean byType, String... fields) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : marks) {
            int type = num(Store.str(Store.get(m, "CommentType")), 0);
            if (type == 1 || type == 2) {
                JsonObject r = rows.computeIfAbsent(Store.first(m, "StudentID") + (byType ? "/" + type : ""), k -> new JsonObject());
                for (String f : fields) {
                    r.add(f, Store.get(m, f));
                }
                if (byType) {
                    r.addProperty("CommentType", type);
                }
                r.addProperty("Total", r.has("Total") ? r.get("Total").getAsInt() + 1 : 1);
            }
        }
        List<JsonObject> out = new ArrayList<>(rows.values());
        out.sort((a, b) -> b.get("Total").getAsInt() - a.get("Total").getAsInt());
        return out;
    }

    /**
     * The supervisor's most absent students between StartDate and EndDate, of the class ClassID and
     * the grade GradID (all where -1): ClassID, ClassName, GradeID, StudentID, StudentName and the
     * Total of their marks absent with or without leave, most first.
     */
    private String mostAbsent(Routes.Route route, Request req) {
        List<JsonObject> rows = tally(classMarks(route.kind, req), false, "ClassID", "ClassName", "GradeID", "StudentID", "FullName");
        rows.forEach(r -> r.add("StudentName", r.remove("FullName")));
        return Json.result(true, Store.array(rows), null, null);
    }

    /**
     * A student's marks between StartDate and EndDate: MelneDexDetail counts those absent with leave
     * (CommentType 1, Permission), without (2, NotPermission) and late (3, Late); AbsenceDateList
     * gives each one's AbsenceDate and CommentType, by day.
     */
    private String absentDays(Routes.Route route, Request req) {
        String[] names = {"Permission", "NotPermission", "Late"};
        JsonObject counts = new JsonObject();
        JsonArray days = new JsonArray();
        for (String n : names) {
            counts.addProperty(n, 0);
        }
        List<JsonObject> marks = classMarks(route.kind, req);
        marks.sort(Comparator.comparing(StubServer::day, Comparator.nullsFirst(Comparator.naturalOrder())));
        for (JsonObject m : marks) {
            int type = num(Store.str(Store.get(m, "CommentType")), 0);
            if (type >= 1 && type <= names.length) {
                counts.addProperty(names[type - 1], counts.get(names[type - 1]).getAsInt() + 1);
                JsonObject d = new JsonObject();
                d.add("AbsenceDate", Store.get(m, "AbsenceDate"));
                d.addProperty("CommentType", type);
                days.add(d);
            }
        }
        JsonObject o = new JsonObject();
        o.add("MelneDexDetail", counts);
        o.add("AbsenceDateList", days);
        return Json.result(true, o, null, null);
    }

    /**
     * A class statistic: the kind's record for the request (the sections the app writes nothing
     * for: fees, nutrition, study results) with StudentAtendenceStatistic counted from the
     * attendance marks of the class ClassID (the school's where -1) and grade GradeID in the Period
     * of CurrentDate (2 its week from Monday, 3 its month, else the day): StudentID, FullName,
     * CommentType (1 absent with leave, 2 without) and Total, one row a student and type.
     */
    private String classAbsences(Routes.Route route, Request req) {
        List<JsonObject> stored = select(route.kind, req);
        JsonObject o = stored.isEmpty() ? new JsonObject() : stored.get(0).deepCopy();
        String now = req.get("CurrentDate");
        LocalDate day = Json.isDate(now) ? LocalDate.parse(now.substring(0, 10)) : LocalDate.now();
        int period = num(req.get("Period"), 1);
        LocalDate from = period == 2 ? day.with(DayOfWeek.MONDAY) : period == 3 ? day.withDayOfMonth(1) : day;
        req.fields.addProperty("FromDate", from.toString());
        req.fields.addProperty("ToDate", (period == 2 ? from.plusDays(6) : period == 3 ? day.withDayOfMonth(day.lengthOfMonth()) : day).toString());
        o.add("StudentAtendenceStatistic", Store.array(tally(classMarks("StudentAttendance", req), true, "StudentID", "FullName")));
        return Json.result(true, o, null, null);
    }

    /**
     * A homework's detail: HomeWorkInfo, the first of the kind's records that answers the request,
     * as the request's StudentID has it, and TeacherInfo, the employee of its school whose
     * EmployeeID is the homework's UserID (her yes/no fields as 1/0, as the detail reads them).
     */
    private String homeWorkDetail(Routes.Route route, Request req) {
        List<JsonObject> found = select(route.kind, req);
        if (found.isEmpty()) {
            return Json.result(true, null, null, null);
        }
        JsonObject o = new JsonObject();
        o.add("HomeWorkInfo", forStudent(found.get(0), req.fields.get("StudentID")));
        for (JsonObject e : store.all("Employee")) {
            if (Json.same(Store.get(e, "EmployeeID"), Store.get(found.get(0), "UserID")) && Json.same(Store.get(e, "CompanyCode"), Store.get(found.get(0), "CompanyCode"))) {
                JsonObject teacher = e.deepCopy();
                for (Map.Entry<String, JsonElement> f : e.entrySet()) {
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isBoolean()) {
                        teacher.addProperty(f.getKey(), f.getValue().getAsBoolean() ? 1 : 0);
                    }
                }
                o.add("TeacherInfo", teacher);
            }
        }
        return Json.result(true, o, null, null);
    }

    /**
     * A homework as one student has it: her StudentID, SubmitStatus 1 where she has handed it in
     * (her HomeWorkSubmit records), else 0, and the IsRead of her HomeWorkStudent record.
     */
    private JsonObject forStudent(JsonObject homeWork, JsonElement student) {
        JsonObject copy = homeWork.deepCopy();
        copy.add("StudentID", student);
        copy.addProperty("SubmitStatus", handedIn(homeWork, student).isEmpty() ? 0 : 1);
        for (JsonObject s : store.all("HomeWorkStudent")) {
            if (Json.same(Store.get(s, "HomeWorkID"), Store.get(homeWork, "HomeWorkID")) && Json.same(Store.get(s, "StudentID"), student)) {
                copy.add("IsRead", Store.get(s, "IsRead"));
            }
        }
        return copy;
    }

    private List<JsonObject> handedIn(JsonObject homeWork, JsonElement student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.all("HomeWorkSubmit")) {
            if (Json.same(Store.get(s, "HomeWorkID"), Store.get(homeWork, "HomeWorkID")) && Json.same(Store.get(s, "StudentID"), student)) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * The homeworks that answer the request as its StudentID has them, those of the SubmitStatus
     * sent (0 not handed in, 1 handed in).
     */
    private String homeWorks(Routes.Route route, Request req) {
        JsonElement student = req.fields.remove("StudentID");
        JsonElement status = req.fields.remove("SubmitStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : select(route.kind, req)) {
            JsonObject mine = forStudent(h, student);
            if (status == null || status.isJsonNull() || Json.same(Store.get(mine, "SubmitStatus"), status)) {
                out.add(mine);
            }
        }
        return shaped(route, out, req);
    }

    /**
     * A homework's files: the first of the kind's records that answers the request (its
     * attachments and answers), with FileHomeWorkSubmitAttachment, the files its StudentID handed in.
     */
    private String homeWorkFiles(Routes.Route route, Request req) {
        JsonElement student = req.fields.remove("StudentID");
        List<JsonObject> found = select(route.kind, req);
        JsonObject o = found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
        o.add("FileHomeWorkSubmitAttachment", Store.array(handedIn(req.fields, student)));
        return Json.result(true, o, null, null);
    }

    /**
     * A homework handed in: one record per file sent (FileBytes, each the count first bytes of its
     * buf), the file kept and served as an upload is, and named on the record as the file list
     * reads it.
     */
    private String handIn(Routes.Route route, Request req, Accounts.Session session) {
        for (JsonObject rec : records(req, session)) {
            JsonElement buf = Store.get(rec, "buf");
            byte[] bytes = new byte[buf == null ? 0 : Store.get(rec, "count").getAsInt()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = buf.getAsJsonArray().get(i).getAsByte();
            }
            rec.entrySet().removeIf(e -> "buf".equalsIgnoreCase(e.getKey()));
            String type;
            try {
                type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            } catch (IOException e) {
                type = null;
            }
            String id = store.putFile(bytes, type);
            String ext = "." + (type == null ? "bin" : type.substring(type.indexOf('/') + 1));
            rec.addProperty("FileID", id);
            rec.addProperty("FileName", id + ext);
            rec.addProperty("FileExtension", ext);
            rec.addProperty("FileSize", bytes.length);
            for (String k : new String[]{"FileLink", "UrlDownloadFile", "UrlPreviewFile"}) {
                rec.addProperty(k, rootUrl + "files/" + id);
            }
            store.insert(route.kind, rec);
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    private List<JsonObject> joinDay(List<JsonObject> rows, String kind, Request req) {
        String day = null;
        for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
            if (day == null && e.getValue().isJsonPrimitive() && Json.isDate(e.getValue().getAsString())) {
                day = e.getValue().getAsString().substring(0, 10);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject joined = row.deepCopy();
            for (JsonObject d : new ArrayList<>(store.all(kind))) {
                if (Json.same(Store.get(d, "StudentID"), Store.get(row, "StudentID")) && (day == null || day.equals(day(d)))) {
                    for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                        if (!"Id".equals(e.getKey()) && !"CreatedDate".equals(e.getKey()) && !"CreatedBy".equals(e.getKey())) {
                            Store.put(joined, e.getKey(), e.getValue().deepCopy());
                        }
                    }
                }
            }
            out.add(joined);
        }
        return out;
    }

    /**
     * The day's good-baby marks of a class: every child of ClassID is good (IsGoodbaby 1) but those
     * named in BadBabyID ("id;id"), kept on the child's record of the day (as sendStudentComment
     * reads it).
     */
    private String goodBaby(Routes.Route route, Request req, Accounts.Session session) {
        List<String> bad = Arrays.asList(String.valueOf(req.get("BadBabyID")).split(";"));
        String day = req.get("CommentDate");
        for (JsonObject student : select("Student", req)) {
            JsonObject rec = null;
            for (JsonObject r : store.all(route.kind)) {
                if (Json.same(Store.get(r, "StudentID"), Store.get(student, "StudentID")) && Json.same(Store.get(r, "CommentDate"), req.fields.get("CommentDate"))) {
                    rec = r;
                }
            }
            if (rec == null) {
                rec = records(req, session).get(0);
                rec.remove("BadBabyID");
                rec.addProperty("StudentID", Store.first(student, "StudentID"));
                rec.addProperty("CommentDate", day);
                store.insert(route.kind, rec);
            }
            rec.addProperty("IsGoodbaby", bad.contains(Store.first(student, "StudentID")) ? 0 : 1);
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    /**
     * Sets the route's set: fields on a record it changed.
     */
    private static void set(JsonObject r, Routes.Route route) {
        for (Map.Entry<String, String> e : route.sets.entrySet()) {
            Store.put(r, e.getKey(), com.google.gson.JsonParser.parseString(e.getValue()));
        }
    }

    /**
     * The records a write sends: the request itself, or, when it carries one list of objects (or,
     * for a route flagged J, a JSON text of one), each object of the list together with the
     * request's plain fields.
     */
    private List<JsonObject> records(Request req, Accounts.Session session) {
        return records(req, session, false);
    }

    private List<JsonObject> records(Request req, Accounts.Session session, boolean jsonText) {
        JsonObject base = new JsonObject();
        String listKey = null;
        for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
            JsonElement v = e.getValue();
            if (jsonText && v.isJsonPrimitive() && v.getAsString().trim().startsWith("[{")) {
                v = com.google.gson.JsonParser.parseString(v.getAsString());
            }
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()) {
                listKey = listKey == null ? e.getKey() : "";
            }
            if (!"password".equals(lower(e.getKey())) && !"clientsecret".equals(lower(e.getKey()))) {
                base.add(e.getKey(), v.deepCopy());
            }
        }
        if (req.companyCode != null && Store.first(base, "CompanyCode") == null) {
            base.addProperty("CompanyCode", req.companyCode);
        }
        if (session != null) {
            base.addProperty("CreatedBy", session.userId());
        }
        List<JsonObject> out = new ArrayList<>();
        if (listKey == null || listKey.isEmpty()) {
            out.add(base);
            return out;
        }
        JsonArray items = base.remove(listKey).getAsJsonArray();
        for (JsonElement item : items) {
            JsonObject r = base.deepCopy();
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                Store.put(r, e.getKey(), e.getValue().deepCopy());
            }
            out.add(r);
        }
        return out;
    }

    /**
     * Stored records of kind that the written record names by all its set ...ID and date fields
     * and the route's key fields.
     */
    private List<JsonObject> same(String kind, JsonObject rec, List<String> keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.all(kind)) {
            int compared = 0;
            boolean all = true;
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                String k = lower(e.getKey());
                boolean key = k.endsWith("id") && !("id".equals(k) && Store.get(rec, kind + "ID") != null)
                        && !"companyid".equals(k) && !"clientid".equals(k) && !"deviceid".equals(k)
                        || k.endsWith("date") && !"createddate".equals(k) && !"modifieddate".equals(k) && Json.isDate(Store.str(e.getValue()))
                        || keys.contains(e.getKey());
                if (!key || Json.isUnset(e.getValue()) || !e.getValue().isJsonPrimitive()) {
                    continue;
                }
                JsonElement rv = Store.get(r, e.getKey());
                if (rv == null || rv.isJsonNull()) {
                    continue;
                }
                compared++;
                all &= Json.same(rv, e.getValue());
            }
            if (compared > 0 && all) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The records sent, one for each id of the field each names ("Sent=Kept": the ids joined by ";"
     * in Sent, each kept under Kept).
     */
    private static List<JsonObject> each(List<JsonObject> records, String each) {
        if (each == null) {
            return records;
        }
        String[] f = each.split("=");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            JsonElement ids = Store.get(rec, f[0]);
            if (Json.isUnset(ids)) {
                out.add(rec);
                continue;
            }
            rec.entrySet().removeIf(e -> e.getKey().equalsIgnoreCase(f[0]));
            for (String id : Store.str(ids).split(";")) {
                if (!id.isEmpty()) {
                    JsonObject r = rec.deepCopy();
                    r.addProperty(f[f.length - 1], id);
                    out.add(r);
                }
            }
        }
        return out;
    }

    private String write(Routes.Route route, Request req, Accounts.Session session) {
        List<JsonObject> written = new ArrayList<>();
        boolean removed = false;
        for (JsonObject rec : each(records(req, session, route.jsonText), route.each)) {
            for (Map.Entry<String, String> n : route.names.entrySet()) {
                if (Store.get(rec, n.getKey()) != null) {
                    Store.put(rec, n.getValue(), Store.get(rec, n.getKey()));
                }
            }
            for (String b : route.bools) {
                if (Store.get(rec, b) != null) {
                    Store.put(rec, b, new JsonPrimitive(!Json.isUnset(Store.get(rec, b))));
                }
            }
            if ("LeaveRequest".equals(route.kind)) {
                ofStudent(rec);
            }
            if ("Agreement".equals(route.kind)) {
                ofDocuments(rec);
            }
            String state = route.state ? Store.first(rec, "MISAEntityState") : null;
            String op = "1".equals(state) ? "insert" : "3".equals(state) ? "delete" : route.op;
            if ("2".equals(state)) {
                rec.entrySet().removeIf(e -> Json.isUnset(e.getValue()));
            }
            List<JsonObject> old = "insert".equals(op) ? new ArrayList<JsonObject>() : same(route.kind, rec, route.keys);
            if ("delete".equals(op)) {
                for (JsonObject r : old) {
                    removed |= store.remove(route.kind, r);
                }
            } else if (old.isEmpty()) {
                set(rec, route);
                written.add(store.insert(route.kind, rec, route.idKey));
            } else {
                for (JsonObject r : old) {
                    for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                        if (!"CreatedBy".equals(e.getKey())) {
                            Store.put(r, e.getKey(), e.getValue());
                        }
                    }
                    set(r, route);
                    r.addProperty("ModifiedDate", Json.now());
                    written.add(r);
                }
            }
        }
        if ("delete".equals(route.op)) {
            return Json.result(true, new JsonPrimitive(removed), null, null);
        }
        if ("bool".equals(route.shape)) {
            return Json.result(true, new JsonPrimitive(true), null, null);
        }
        return shaped(route, written, req);
    }

    /**
     * A record written for a student is of the student's class and carries the name, as the
     * school's Student record of that StudentID holds them.
     */
    private void ofStudent(JsonObject rec) {
        for (JsonObject s : store.all("Student")) {
            if (Json.same(Store.get(s, "StudentID"), Store.get(rec, "StudentID"))
                    && Json.same(Store.get(s, "CompanyCode"), Store.get(rec, "CompanyCode"))) {
                for (String f : new String[]{"ClassID", "FullName"}) {
                    if (Store.get(rec, f) == null) {
                        Store.put(rec, f, Store.get(s, f));
                    }
                }
            }
        }
    }

    /**
     * An acceptance keeps, where not sent, the Uri and Version of the documents it accepts (as
     * PrivacyUri, PrivacyVersion, TermsOfServiceUri, TermsOfServiceVersion): the Privacy and
     * TermsOfService of a UserConfirmAgreement record's AgreementUserConfirm whose Id its PrivacyId
     * and TermsOfServiceId name.
     */
    private void ofDocuments(JsonObject rec) {
        for (JsonObject u : store.all("UserConfirmAgreement")) {
            JsonElement docs = Store.get(u, "AgreementUserConfirm");
            for (String doc : docs != null && docs.isJsonObject() ? new String[]{"Privacy", "TermsOfService"} : new String[0]) {
                JsonElement d = Store.get(docs.getAsJsonObject(), doc);
                for (String f : new String[]{"Uri", "Version"}) {
                    if (d != null && d.isJsonObject() && Json.same(Store.get(d.getAsJsonObject(), "Id"), Store.get(rec, doc + "Id"))
                            && Store.get(rec, doc + f) == null) {
                        Store.put(rec, doc + f, Store.get(d.getAsJsonObject(), f));
                    }
                }
            }
        }
    }

    /**
     * A post as the social server keeps it: a new one gets its id, Type, ByGroup (the group it was
     * posted in, or none), the author's UserId, its Media (the uploaded Files) and empty counts; one
     * sent with the PostID of a stored post changes that post, keeping the media named in OldFiles.
     */
    private String post(Routes.Route route, Request req, Accounts.Session session) {
        JsonObject rec = records(req, session).get(0);
        JsonElement files = rec.remove("Files");
        JsonElement kept = rec.remove("OldFiles");
        JsonObject post = null;
        for (JsonObject p : store.all(route.kind)) {
            if (req.get("PostID") != null && Json.same(Store.get(p, "Id"), req.fields.get("PostID"))) {
                post = p;
            }
        }
        JsonArray media = new JsonArray();
        if (post != null && Store.get(post, "Media") != null && Store.get(post, "Media").isJsonArray() && kept != null) {
            List<String> keep = Arrays.asList(Store.str(kept).split(";"));
            for (JsonElement m : Store.get(post, "Media").getAsJsonArray()) {
                if (keep.contains(Store.first(m.getAsJsonObject(), "MediaID"))) {
                    media.add(m);
                }
            }
        }
        for (JsonElement url : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
            JsonObject m = new JsonObject();
            m.addProperty("MediaID", UUID.randomUUID().toString());
            m.addProperty("Type", 1);
            m.addProperty("Link", url.getAsString());
            media.add(m);
        }
        rec.add("Media", media);
        if (post != null) {
            for (String k : new String[]{"Content", "ContentLink", "TypeLink", "PreviewLinkInfo", "Media"}) {
                post.add(k, rec.has(k) ? rec.get(k) : null);
            }
            post.addProperty("ModifiedDate", Json.now());
            return shaped(route, new ArrayList<>(Arrays.asList(post)), req);
        }
        rec.remove("PostID");
        rec.addProperty("Type", "Post");
        JsonObject group = new JsonObject();
        group.addProperty("GroupType", 0);
        for (JsonObject g : store.all("Group")) {
            if (req.get("GroupID") != null && Json.same(Store.get(g, "GroupID"), req.fields.get("GroupID"))) {
                group = g.deepCopy();
            }
        }
        if (req.get("GroupID") != null) {
            group.addProperty("GroupID", req.get("GroupID"));
            group.addProperty("Name", req.get("GroupName"));
        }
        rec.add("ByGroup", group);
        JsonObject by = rec.has("ByUser") && rec.get("ByUser").isJsonObject() ? rec.getAsJsonObject("ByUser") : new JsonObject();
        by.addProperty("UserId", session == null ? null : session.userId());
        rec.add("ByUser", by);
        JsonObject likes = new JsonObject();
        likes.addProperty("Total", 0);
        rec.add("LikeCount", likes);
        rec.addProperty("CommentCount", 0);
        store.insert(route.kind, rec);
        return shaped(route, new ArrayList<>(Arrays.asList(rec)), req);
    }

    /**
     * The posts that the asker's saved-post records name, newest save first, each marked saved.
     */
    private String saved(Routes.Route route, Request req, Accounts.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : select(route.kind, req)) {
            if (session != null && !session.userId().equals(Store.first(s, "CreatedBy"))) {
                continue;
            }
            for (JsonObject p : store.all("Post")) {
                if (Json.same(Store.get(p, "Id"), Store.get(s, "PostID"))) {
                    JsonObject post = p.deepCopy();
                    post.addProperty("IsSaved", true);
                    post.addProperty("SavedDate", Store.first(s, "CreatedDate"));
                    out.add(0, post);
                }
            }
        }
        return shaped(route, out, req);
    }

    /**
     * The pages (GroupType 1) or the groups (the other Group records) that answer the request, sorted
     * for the asker: Manage (she is their admin or a member), Join (a page she likes; a group she
     * manages or was added to) and Discover (the rest); each page carries whether she likes it. The
     * shape obj:Key=Sort,... answers each sort under its key, a sort's name that sort's page of rows,
     * one the first match.
     */
    private String groups(Routes.Route route, Request req, Accounts.Session session) {
        JsonElement link = Accounts.teacherLink(session.account);
        String employee = link != null && link.isJsonObject() ? Store.first(link.getAsJsonObject(), "EmployeeID") : null;
        Map<String, List<JsonObject>> sorts = new java.util.HashMap<>();
        for (String sort : new String[]{"Manage", "Join", "Discover", "one"}) {
            sorts.put(sort, new ArrayList<JsonObject>());
        }
        for (JsonObject g : select(route.kind, req)) {
            boolean page = Json.same(Store.get(g, "GroupType"), new JsonPrimitive(1));
            if (page != "pages".equals(route.op)) {
                continue;
            }
            JsonObject copy = g.deepCopy();
            JsonObject info = Store.get(copy, "PageInfo") != null && Store.get(copy, "PageInfo").isJsonObject() ? Store.get(copy, "PageInfo").getAsJsonObject() : new JsonObject();
            boolean manage = member(Store.get(g, "Admin"), session.userId(), employee) || member(Store.get(g, "Members"), session.userId(), null);
            boolean joined = page ? member(Store.get(info, "UserLikes"), session.userId(), null) : manage;
            for (JsonObject m : page ? new ArrayList<JsonObject>() : store.all("GroupMember")) {
                joined |= Json.same(Store.get(m, "GroupID"), Store.get(g, "Id")) && member(m, session.userId(), null);
            }
            if (page) {
                info.addProperty("isLiked", joined);
                Store.put(copy, "PageInfo", info);
            }
            for (String sort : new String[]{manage ? "Manage" : null, joined ? "Join" : null, manage || joined ? null : "Discover", "one"}) {
                if (sort != null) {
                    sorts.get(sort).add(copy);
                }
            }
        }
        if (!route.shape.startsWith("obj:")) {
            return "one".equals(route.shape) ? shaped(route, sorts.get("one"), req) : Json.result(true, Store.array(page(sorts.get(route.shape), req)), null, null);
        }
        JsonObject o = new JsonObject();
        for (String part : route.shape.substring(4).split(",")) {
            o.add(part.substring(0, part.indexOf('=')), Store.array(sorts.get(part.substring(part.indexOf('=') + 1))));
        }
        return Json.result(true, o, null, null);
    }

    /**
     * Whether a member record, or a list of them (also as JSON text), names the user by UserID or
     * the employee by EmployeeID.
     */
    private static boolean member(JsonElement e, String user, String employee) {
        String text = e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
        e = text.startsWith("{") || text.startsWith("[") ? com.google.gson.JsonParser.parseString(text) : e;
        JsonArray list = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e != null && e.isJsonObject()) {
            list.add(e);
        }
        for (JsonElement m : list) {
            if (m.isJsonObject() && (user != null && user.equalsIgnoreCase(Store.first(m.getAsJsonObject(), "UserID"))
                    || employee != null && employee.equals(Store.first(m.getAsJsonObject(), "EmployeeID")))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A class's group as the social server makes it from the class sent and who asks: named as the
     * offer titles the class ("Lớp " and ClassName), the asker its Admin and its one member (flagged
     * IsAddMin in Members, with her GroupMember record).
     */
    private String classGroup(Routes.Route route, Request req, Accounts.Session session) {
        JsonObject group = records(req, session).get(0);
        JsonElement link = Accounts.teacherLink(session.account);
        JsonObject me = new JsonObject();
        me.addProperty("UserID", session.userId());
        me.addProperty("EmployeeID", link != null && link.isJsonObject() ? Store.first(link.getAsJsonObject(), "EmployeeID") : null);
        me.addProperty("Name", Store.first(session.account, "FullName"));
        me.addProperty("MemberType", 1);
        me.addProperty("IsAddMin", true);
        me.add("ListRole", new JsonArray());
        group.addProperty("Name", "Lớp " + req.get("ClassName"));
        group.add("Admin", me.deepCopy());
        store.insert(route.kind, group);
        me.add("GroupID", group.get("Id"));
        me.add("CompanyCode", group.get("CompanyCode"));
        inStep(Arrays.asList(me), false);
        store.insert("GroupMember", me);
        return shaped(route, new ArrayList<>(Arrays.asList(group)), req);
    }

    /**
     * Keeps the Members and NumberMember of each group in step with the member records sent to it:
     * added (a plain member, ListRole [2], where no role is sent) or taken out (by UserID).
     */
    private void inStep(List<JsonObject> sent, boolean out) {
        for (JsonObject m : sent) {
            for (JsonObject g : store.all("Group")) {
                JsonElement old = Store.get(g, "Members");
                JsonArray was = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                JsonArray members = new JsonArray();
                for (JsonElement e : was) {
                    if (!member(e, Store.first(m, "UserID"), null)) {
                        members.add(e);
                    }
                }
                if (!Json.same(Store.get(g, "Id"), Store.get(m, "GroupID")) || !out && members.size() < was.size()) {
                    continue;
                }
                if (!out) {
                    JsonObject added = m.deepCopy();
                    if (Store.get(m, "ListRole") == null) {
                        JsonArray plain = new JsonArray();
                        plain.add(2);
                        Store.put(added, "ListRole", plain);
                    }
                    members.add(added);
                }
                Store.put(g, "Members", members);
                Store.put(g, "NumberMember", new JsonPrimitive(members.size()));
            }
        }
    }

    /**
     * The asker likes (IsLike true) or no longer likes the page GroupID: her entry in the page's
     * PageInfo.UserLikes is put or dropped, and TotalLike counts the entries.
     */
    private String likePage(Routes.Route route, Request req, Accounts.Session session) {
        JsonElement by = Store.get(req.fields, "UserLike");
        for (JsonObject g : select(route.kind, req)) {
            JsonObject info = Store.get(g, "PageInfo") != null && Store.get(g, "PageInfo").isJsonObject() ? Store.get(g, "PageInfo").getAsJsonObject() : new JsonObject();
            JsonArray likes = new JsonArray();
            JsonElement old = Store.get(info, "UserLikes");
            for (JsonElement l : old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray()) {
                if (!member(l, session.userId(), null)) {
                    likes.add(l);
                }
            }
            if (Boolean.TRUE.equals(Accounts.bool(Store.get(req.fields, "IsLike")))) {
                JsonObject me = new JsonObject();
                me.addProperty("UserId", session.userId());
                me.addProperty("Name", by != null && by.isJsonObject() ? Store.first(by.getAsJsonObject(), "Name") : null);
                likes.add(me);
            }
            Store.put(info, "UserLikes", likes);
            Store.put(info, "TotalLike", new JsonPrimitive(likes.size()));
            Store.put(g, "PageInfo", info);
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    /**
     * The notices that answer the request but those the asker has reported seen (her KindSeen
     * records, whose NotificationObject is the notice as JSON text).
     */
    private String unseen(Routes.Route route, Request req, Accounts.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : select(route.kind, req)) {
            boolean seen = false;
            for (JsonObject s : store.all(route.kind + "Seen")) {
                String notice = Store.first(s, "NotificationObject");
                seen |= session.userId().equals(Store.first(s, "CreatedBy")) && notice != null && notice.trim().startsWith("{")
                        && Json.same(Store.get(com.google.gson.JsonParser.parseString(notice).getAsJsonObject(), "NotificationID"), Store.get(n, "NotificationID"));
            }
            if (!seen) {
                out.add(n);
            }
        }
        return shaped(route, out, req);
    }

    /**
     * The pictures of the group's posts (its photo tab): the Media of each, one row a picture.
     */
    private String photos(Routes.Route route, Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : select(route.kind, req)) {
            if (req.get("GroupID") != null && !Json.same(Store.get(p, "GroupID"), req.fields.get("GroupID"))) {
                continue;
            }
            JsonElement media = Store.get(p, "Media");
            for (JsonElement m : media != null && media.isJsonArray() ? media.getAsJsonArray() : new JsonArray()) {
                out.add(m.getAsJsonObject());
            }
        }
        return shaped(route, out, req);
    }

    /**
     * The matching events, each with MembersFollow, the members whose registration (EventMember,
     * TypeChange) says they take part, and TotalMember, how many they are.
     */
    private String events(Routes.Route route, Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : select(route.kind, req)) {
            JsonArray follow = new JsonArray();
            for (JsonObject m : store.all("EventMember")) {
                if (Json.same(Store.get(m, "EventID"), Store.get(e, "Id")) && Boolean.TRUE.equals(Accounts.bool(Store.get(m, "TypeChange")))) {
                    follow.add(Store.get(m, "MemberID"));
                }
            }
            JsonObject copy = e.deepCopy();
            Store.put(copy, "MembersFollow", follow);
            Store.put(copy, "TotalMember", new JsonPrimitive(follow.size()));
            out.add(copy);
        }
        return shaped(route, out, req);
    }

    // ------------------------------------------------------------------ own logic

    /**
     * Version check against the stored AppVersion records (VersionApp, Platform, Type, WhatNews,
     * AndroidPackage, IsForce): an update is offered when a newer version is stored, forced when a
     * newer one is marked IsForce.
     */
    private String version(Request req) {
        double mine = Double.parseDouble(req.get("VersionApp") == null ? "0" : req.get("VersionApp"));
        JsonObject latest = null;
        boolean force = false;
        for (JsonObject v : store.all("AppVersion")) {
            boolean platform = req.get("Platform") == null || Store.get(v, "Platform") == null || Json.same(Store.get(v, "Platform"), req.fields.get("Platform"));
            boolean type = req.get("Type") == null || Store.get(v, "Type") == null || Json.same(Store.get(v, "Type"), req.fields.get("Type"));
            double ver = Double.parseDouble(Store.first(v, "VersionApp") == null ? "0" : Store.first(v, "VersionApp"));
            if (!platform || !type || ver <= mine) {
                continue;
            }
            force |= Boolean.TRUE.equals(Accounts.bool(Store.get(v, "IsForce")));
            if (latest == null || ver > Double.parseDouble(Store.first(latest, "VersionApp"))) {
                latest = v;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("whatNews", latest == null ? null : Store.first(latest, "WhatNews"));
        d.addProperty("isUpdateNewVersion", latest != null);
        d.addProperty("isForceUpdateNewVersion", force);
        d.addProperty("androidPackage", latest == null ? null : Store.first(latest, "AndroidPackage"));
        return Json.result(true, d, null, null);
    }

    /**
     * No licence for any app: one row per app, expired yesterday.
     */
    private String licence() {
        JsonArray rows = new JsonArray();
        long day = 24L * 3600 * 1000;
        for (int app : Codes.licenceApps()) {
            JsonObject o = new JsonObject();
            o.addProperty("LicenseApp", app);
            o.addProperty("IsLicense", false);
            o.addProperty("LicenseType", 0);
            o.addProperty("StartDate", Json.format(new java.util.Date(System.currentTimeMillis() - 366 * day)));
            o.addProperty("ExpireDate", Json.format(new java.util.Date(System.currentTimeMillis() - day)));
            o.addProperty("CurrentDate", Json.now());
            rows.add(o);
        }
        return Json.result(true, rows, "Chưa có giấy phép sử dụng", null);
    }

    /**
     * A notification for each target: the students listed in StudentIDs, else the students of
     * ClassID, else the one the request names.
     */
    private String push(Routes.Route route, Request req, Accounts.Session session) {
        List<String> students = new ArrayList<>();
        JsonElement ids = Store.get(req.fields, "StudentIDs");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                students.add(Store.str(e));
            }
        } else if (ids != null && !Json.isUnset(ids)) {
            for (String s : Store.str(ids).split("[,;]")) {
                if (!s.trim().isEmpty()) {
                    students.add(s.trim());
                }
            }
        } else if (req.get("ClassID") != null) {
            for (JsonObject s : store.all("Student")) {
                if (Json.same(Store.get(s, "ClassID"), req.fields.get("ClassID"))) {
                    students.add(Store.first(s, "StudentID"));
                }
            }
        } else {
            students.add(req.get("StudentID"));
        }
        for (String student : students) {
            JsonObject n = records(req, session).get(0);
            n.remove("StudentIDs");
            if (student != null) {
                n.addProperty("StudentID", student);
            }
            String id = UUID.randomUUID().toString();
            n.addProperty("NotificationID", id);
            n.addProperty("NotifyID", id);
            n.addProperty("IsPreview", false);
            n.addProperty("Source", route.name);
            store.insert("Notification", n);
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    private List<JsonObject> unread(String kind, Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : select(kind, req)) {
            if (!Boolean.TRUE.equals(Accounts.bool(Store.get(n, "IsPreview")))) {
                out.add(n);
            }
        }
        return out;
    }

    /**
     * Schools whose name holds the typed Name, in the Provine and Distric the request names if it
     * names them, whichever school the asker is logged in to.
     */
    private String searchSchools(Routes.Route route, Request req) {
        String name = req.get("Name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject school : store.all(route.kind)) {
            String n = Store.first(school, "CompanyName");
            String province = Store.first(school, "Provine");
            String district = Store.first(school, "District");
            if ((name == null || n != null && lower(n).contains(lower(name.trim())))
                    && (req.get("Provine") == null || province == null || province.equalsIgnoreCase(req.get("Provine")))
                    && (req.get("Distric") == null || district == null || district.equalsIgnoreCase(req.get("Distric")))) {
                found.add(school);
            }
        }
        return shaped(route, found, req);
    }

    /**
     * The user's saved setting (optionSave keeps it under her UserID) as the settings screen reads
     * it: "true" when its OptionValue is on ("1" or "true"), else "false".
     */
    private String option(Routes.Route route, Request req, Accounts.Session session) {
        req.fields.addProperty("UserID", session.userId());
        List<JsonObject> saved = select(route.kind, req);
        Boolean on = saved.isEmpty() ? null : Accounts.bool(Store.get(saved.get(saved.size() - 1), "OptionValue"));
        return Json.result(true, new JsonPrimitive(String.valueOf(Boolean.TRUE.equals(on))), null, null);
    }

    /**
     * A survey closed without an answer: the CancelCount of the surveys the request names rises by
     * one (the request is stored as a survey when none is).
     */
    private String cancelCount(Routes.Route route, Request req, Accounts.Session session) {
        List<JsonObject> surveys = select(route.kind, req);
        if (surveys.isEmpty()) {
            surveys.add(store.insert(route.kind, records(req, session).get(0)));
        }
        for (JsonObject s : surveys) {
            JsonElement c = Store.get(s, "CancelCount");
            Store.put(s, "CancelCount", new JsonPrimitive((Json.isUnset(c) ? 0 : c.getAsInt()) + 1));
        }
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    /**
     * Keeps the picture a profile update sends (AvatarImg, a data: URI) as the avatar of the user,
     * of her employee record and of the ID account the request names.
     */
    private void keepAvatar(Request req, Accounts.Session session) {
        String img = req.get("AvatarImg");
        int comma = img == null ? -1 : img.indexOf(',');
        if (comma < 0 || !img.startsWith("data:")) {
            return;
        }
        byte[] bytes = Base64.getMimeDecoder().decode(img.substring(comma + 1));
        String type = img.substring(5, comma).split(";")[0];
        JsonElement link = Accounts.teacherLink(session.account);
        String employee = link != null && link.isJsonObject() ? Store.first(link.getAsJsonObject(), "EmployeeID") : null;
        for (String id : new String[]{session.userId(), employee, req.get("GalnoNo")}) {
            if (id != null) {
                store.putFile("avatar/" + id, bytes, type);
            }
        }
    }

    /**
     * A profile update: the sent fields land in UserData of the asker's info record (the one
     * getGalnoNoInfo answers, made when she has none), with the kept avatar's address.
     */
    private String profile(Routes.Route route, Request req, Accounts.Session session) {
        keepAvatar(req, session);
        JsonObject info = null;
        for (JsonObject r : store.all(route.kind)) {
            info = session.userId().equals(Store.first(r, "UserID")) ? r : info;
        }
        if (info == null) {
            info = new JsonObject();
            info.addProperty("UserID", session.userId());
            JsonObject user = new JsonObject();
            user.addProperty("Id", req.get("GalnoNo"));
            info.add("UserData", user);
            store.insert(route.kind, info);
        }
        JsonObject user = Store.get(info, "UserData").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
            if (!"GalnoNo".equals(e.getKey()) && !"AvatarImg".equals(e.getKey())) {
                Store.put(user, e.getKey(), e.getValue());
            }
        }
        if (store.file("avatar/" + session.userId()) != null) {
            user.addProperty("AvatarUrl", rootUrl + "api/rest/avatar/" + session.userId());
        }
        set(info, route);
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    private String uploadImage(Request req) {
        if (req.fileIds.size() == 0) {
            return Json.result(false, null, "Không có tệp tải lên", Codes.error("Exception"));
        }
        JsonObject d = new JsonObject();
        String id = Store.str(req.fileIds.get(0));
        d.addProperty("FileID", id);
        d.addProperty("FileUrl", rootUrl + "files/" + id);
        d.addProperty("FileName", req.get("FileName"));
        d.addProperty("FolderName", req.get("FolderName"));
        return Json.result(true, d, null, null);
    }

    /**
     * Keeps a meal's photo and puts it on the menu records of that class, meal and day, and on
     * those meals of the WeeklyMenu of the class's teacher feeds (TeacherNewsFeed).
     */
    private String menuPicture(Routes.Route route, Request req) {
        String answer = uploadImage(req);
        if (req.fileIds.size() > 0) {
            List<JsonObject> meals = new ArrayList<>();
            for (JsonObject r : store.all(route.kind)) {
                if (Json.same(Store.get(r, "ClassID"), req.fields.get("ClassID"))) {
                    meals.add(r);
                }
            }
            for (JsonObject feed : select("TeacherNewsFeed", req)) {
                JsonElement week = Store.get(feed, "WeeklyMenu");
                for (JsonElement m : week != null && week.isJsonArray() ? week.getAsJsonArray() : new JsonArray()) {
                    meals.add(m.getAsJsonObject());
                }
            }
            for (JsonObject r : meals) {
                if (Json.same(Store.get(r, "MNMealID"), req.fields.get("MealID")) && Json.same(Store.get(r, "Date"), req.fields.get("UploadDate"))) {
                    r.addProperty("MNMealPictureURL", rootUrl + "files/" + Store.str(req.fileIds.get(0)));
                }
            }
        }
        return answer;
    }

    /**
     * Opens a file for a video: its id, where it will be served and the token its upload uses.
     */
    private String driveOpen(Request req) {
        JsonObject f = new JsonObject();
        String id = UUID.randomUUID().toString();
        f.addProperty("FileID", id);
        f.addProperty("FileUrl", rootUrl + "files/" + id);
        f.addProperty("AccessToken", UUID.randomUUID().toString());
        f.addProperty("FileName", req.get("FileName"));
        f.addProperty("FolderName", req.get("FolderName"));
        f.addProperty("GroupName", req.get("GroupName"));
        store.insert("DriveFile", f);
        return Json.result(true, f, null, null);
    }

    private JsonObject driveFile(String fileId) {
        for (JsonObject f : store.all("DriveFile")) {
            if (fileId != null && fileId.equals(Store.first(f, "FileID"))) {
                return f;
            }
        }
        return null;
    }

    private boolean driveToken(Routes.Route route, Request req) {
        if (!"driveUpload".equals(route.op)) {
            return false;
        }
        JsonObject f = driveFile(req.get("FileID"));
        return f != null && req.bearer != null && req.bearer.equals(Store.first(f, "AccessToken"));
    }

    private String driveUpload(Request req) {
        JsonObject f = driveFile(req.get("FileID"));
        if (f == null || req.fileIds.size() == 0) {
            return Json.result(false, null, "Không tìm thấy tệp", Codes.error("Exception"));
        }
        String uploaded = Store.str(req.fileIds.get(0));
        store.putFile(Store.first(f, "FileID"), store.file(uploaded), store.fileType(uploaded));
        f.addProperty("Uploaded", true);
        return Json.result(true, f, null, null);
    }

    /**
     * Routes of the homework server (HomeworkApi), whose paths carry their own fields.
     */
    private Routes.Route homework(String path, Request req) {
        String[] p = path.split("/");
        if (p.length >= 4 && "student-classroom".equals(p[1])) {
            req.fields.addProperty("StudentID", p[2]);
            if (p.length >= 6 && "subject".equals(p[5])) {
                req.fields.addProperty("ClassCode", p[4]);
                return new Routes.Route(path, "read", "StudentSubject", "list", "");
            }
            return new Routes.Route(path, "read", "StudentClassroom", "list", "");
        }
        if (p.length >= 3 && "homework-ranking".equals(p[1])) {
            String kind = p[2].endsWith("exercise") ? "ExerciseResult" : p[2].endsWith("class") ? "ClassResult" : "TopicResult";
            return new Routes.Route(path, "read", kind, "list", "");
        }
        if (p.length >= 3 && "homework-account".equals(p[1])) {
            return new Routes.Route(path, "update", "HomeworkAccount", "bool", "");
        }
        return null;
    }
}
