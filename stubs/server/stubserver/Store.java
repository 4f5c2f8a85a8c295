package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's memory: records by kind, each a JSON object as it was sent (or seeded), plus the
 * uploaded files. Keys are compared without regard to case, as the app's own classes spell the same
 * field in several ways.
 */
public final class Store {
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();

    /**
     * Loads records given as {"Kind": [ {...}, ... ], ...}. Years may be named from the school year
     * that holds today (see schoolYear()): "{Y}" is its first calendar year, "{Y+1}" the next; a
     * value that is only such a name becomes a number, one that contains it (a date) text. "{D}" is
     * today's date (yyyy-MM-dd), for records of the day.
     */
    public synchronized void seed(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        int year = schoolYear();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                if (r.isJsonObject()) {
                    insert(e.getKey(), dated(r.deepCopy(), year).getAsJsonObject());
                }
            }
        }
    }

    /**
     * First calendar year of the school year that holds today; a school year starts in August.
     */
    public static int schoolYear() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.MONTH) >= Calendar.AUGUST ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
    }

    private static JsonElement dated(JsonElement e, int year) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(dated(m.getValue(), year));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, dated(a.get(i), year));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().contains("{Y") || e.getAsString().contains("{D}"))) {
            String s = e.getAsString();
            String t = s.replace("{Y+1}", String.valueOf(year + 1)).replace("{Y}", String.valueOf(year))
                    .replace("{D}", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return s.matches("\\{Y(\\+1)?}") ? new JsonPrimitive(Integer.parseInt(t)) : new JsonPrimitive(t);
        }
        return e;
    }

    public synchronized List<JsonObject> all(String kind) {
        List<JsonObject> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            kinds.put(kind, list);
        }
        return list;
    }

    /**
     * Adds a record, giving it KindID and Id when it has none (a number where the app sent 0, else a
     * GUID), and a creation time.
     */
    public synchronized JsonObject insert(String kind, JsonObject record) {
        String id = assignId(kind, record, kind + "ID");
        if (get(record, "Id") == null) {
            record.addProperty("Id", id);
        } else {
            assignId(kind, record, "Id");
        }
        if (get(record, "CreatedDate") == null) {
            record.addProperty("CreatedDate", Json.now());
        }
        all(kind).add(record);
        return record;
    }

    /**
     * Adds a record as insert does, also numbering its own key field where the app sent 0.
     */
    public synchronized JsonObject insert(String kind, JsonObject record, String key) {
        if (key != null) {
            assignId(kind, record, key);
        }
        return insert(kind, record);
    }

    private String assignId(String kind, JsonObject record, String key) {
        JsonElement v = get(record, key);
        if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0) {
            long max = 0;
            for (JsonObject r : all(kind)) {
                JsonElement x = get(r, key);
                if (x != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, x.getAsLong());
                }
            }
            put(record, key, new JsonPrimitive(max + 1));
            return String.valueOf(max + 1);
        }
        if (v == null || Json.isUnset(v)) {
            String id = UUID.randomUUID().toString();
            put(record, key, new JsonPrimitive(id));
            return id;
        }
        return str(v);
    }

    public synchronized boolean remove(String kind, JsonObject record) {
        return all(kind).remove(record);
    }

    public synchronized String putFile(byte[] bytes, String type) {
        String id = UUID.randomUUID().toString();
        putFile(id, bytes, type);
        return id;
    }

    public synchronized void putFile(String id, byte[] bytes, String type) {
        files.put(id, bytes);
        fileTypes.put(id, type == null ? "application/octet-stream" : type);
    }

    public synchronized byte[] file(String id) {
        return files.get(id);
    }

    public synchronized String fileType(String id) {
        return fileTypes.get(id);
    }

    // ----- JSON helpers shared by the server -----

    /**
     * Value of key in o, looking the key up without regard to case.
     */
    public static JsonElement get(JsonObject o, String key) {
        if (o == null || key == null) {
            return null;
        }
        JsonElement v = o.get(key);
        if (v != null) {
            return v;
        }
        String k = key.toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).equals(k)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Sets key in o, replacing a key spelt with other case if there is one.
     */
    public static void put(JsonObject o, String key, JsonElement value) {
        String k = key.toLowerCase(Locale.ROOT);
        String found = null;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).equals(k)) {
                found = e.getKey();
                break;
            }
        }
        o.add(found != null ? found : key, value);
    }

    public static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /**
     * First non-empty string among the given keys.
     */
    public static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(get(o, k));
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
