package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * One call as the stand-in sees it: all its fields in one JSON object (the JSON body, the query, the
 * text parts of a multipart form, JSON-valued parts decoded), the CompanyCode and Authorization
 * headers, and the uploaded files (kept in the store, their URLs added under the part's name).
 */
final class Request {
    final String method;
    final String path;
    final JsonObject fields = new JsonObject();
    final String companyCode;
    final String bearer;
    final JsonArray fileIds = new JsonArray();
    private int textParts;
    private JsonObject objectPart;

    Request(HttpExchange ex, Store store, String rootUrl) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        String cc = ex.getRequestHeaders().getFirst("CompanyCode");
        companyCode = cc == null || cc.isEmpty() ? null : cc;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                fields.addProperty(k, v);
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            readMultipart(body, type, store, rootUrl);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    fields.add(e.getKey(), e.getValue());
                }
            } else if (text.startsWith("[")) {
                fields.add("Items", JsonParser.parseString(text));
            }
        }
    }

    String get(String... keys) {
        return Store.first(fields, keys);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void readMultipart(byte[] body, String type, Store store, String rootUrl) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            addPart(headers, data, store, rootUrl);
            pos = next;
        }
        if (textParts == 1 && objectPart != null) {
            // the whole object sent as the form's one text part (Event, Group) brings its fields up
            for (java.util.Map.Entry<String, JsonElement> e : objectPart.entrySet()) {
                if (!fields.has(e.getKey())) {
                    fields.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void addPart(String headers, byte[] data, Store store, String rootUrl) {
        String name = attr(headers, "name");
        String fileName = attr(headers, "filename");
        if (name == null) {
            return;
        }
        if (fileName != null) {
            String partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            String id = store.putFile(data, partType);
            fileIds.add(id);
            String url = rootUrl + "files/" + id;
            JsonElement old = fields.get(name);
            JsonArray urls = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            urls.add(url);
            fields.add(name, urls);
            if (!fields.has("FileName")) {
                fields.addProperty("FileName", fileName);
            }
            return;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        String t = text.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement json = JsonParser.parseString(t);
                fields.add(name, json);
                textParts++;
                objectPart = json.isJsonObject() ? json.getAsJsonObject() : null;
                return;
            } catch (RuntimeException ignored) {
                // plain text that only looks like JSON
            }
        }
        fields.add(name, new JsonPrimitive(text));
        textParts++;
    }

    private static String attr(String headers, String key) {
        String h = headers;
        int i = 0;
        while (true) {
            i = h.indexOf(key + "=\"", i);
            if (i < 0) {
                return null;
            }
            if (i == 0 || h.charAt(i - 1) == ' ' || h.charAt(i - 1) == ';') {
                int s = i + key.length() + 2;
                int e = h.indexOf('"', s);
                return e < 0 ? null : h.substring(s, e);
            }
            i++;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
