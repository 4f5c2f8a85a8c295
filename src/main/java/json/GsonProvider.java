package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Makes a Gson for one parse: create() gives the Gson itself, build() a GsonParser around it.
 */
public class GsonProvider {

    private final GsonBuilder builder = new GsonBuilder();

    /**
     * Set up like the app's shared Gson: the server date format and lenient reading.
     */
    public GsonProvider configure() {
        builder.setDateFormat(GsonHelper.DATE_FORMAT).setLenient();
        return this;
    }

    /**
     * Gson with its defaults.
     */
    public GsonProvider builder() {
        return this;
    }

    /**
     * Gson with its defaults.
     */
    public GsonProvider provide() {
        return this;
    }

    public Gson create() {
        return builder.create();
    }

    public GsonParser build() {
        return new GsonParser(create());
    }
}
