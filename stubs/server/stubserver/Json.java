package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * JSON and value helpers of the stand-in: the date format the app reads, loose comparison of the
 * values the app sends (numbers as text, dates with or without time) and the ServiceResult envelope.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}([T ].*)?$");

    private Json() {
    }

    static String now() {
        return format(new Date());
    }

    static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(d);
    }

    static boolean isDate(String s) {
        return s != null && DATE.matcher(s).matches();
    }

    /**
     * A value the app sends when the field was not set: null, "", 0, false, an empty array or an
     * all-zero GUID. Such values do not filter.
     */
    static boolean isUnset(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return true;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().size() == 0;
        }
        if (e.isJsonObject()) {
            return true;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return !p.getAsBoolean();
        }
        if (p.isNumber()) {
            return p.getAsDouble() == 0;
        }
        String s = p.getAsString();
        return s.isEmpty() || s.matches("^[0-]+$");
    }

    /**
     * Equal as the app means it: numbers by value, dates by their day, text without regard to case.
     */
    static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) {
            return false;
        }
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return a.equals(b);
        }
        String x = a.getAsString();
        String y = b.getAsString();
        if (isDate(x) && isDate(y)) {
            return x.substring(0, 10).equals(y.substring(0, 10));
        }
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException ignored) {
            // not numbers
        }
        return x.equalsIgnoreCase(y);
    }

    /**
     * The envelope the app reads: Status, Data as JSON text, Message, ErrorCode.
     */
    static String result(boolean status, JsonElement data, String message, String errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        if (data == null || data.isJsonNull()) {
            o.add("Data", null);
        } else if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            o.addProperty("Data", data.getAsString());
        } else {
            o.addProperty("Data", GSON.toJson(data));
        }
        o.addProperty("Message", message);
        o.addProperty("ErrorCode", errorCode);
        return GSON.toJson(o);
    }
}
