package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads and writes JSON with one Gson: screens use it to copy objects through JSON, to put
 * objects in extras or the cache, and to read the data a request returns.
 */
public class GsonParser {

    private final Gson gson;

    public GsonParser() {
        this(new Gson());
    }

    public GsonParser(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * Same as toJson.
     */
    public String serialize(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Same as fromJson with a Type (lists and other generic types).
     */
    public <T> T parse(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
