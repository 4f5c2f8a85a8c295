/*
 * Holds each open database as plain Java objects in memory, one list per model class, and writes
 * them as JSON to the configured path. Realm itself keeps a binary file of its own. Stores are
 * shared per path through a static map and read from the file on first open. begin takes a lock
 * that every change checks for, commit writes the whole file and releases the lock, and rollback
 * rereads the file.
 */
package io.realm;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Part of the stand-in for Realm Java: the objects kept for one database file, one list per model
 * class, and their JSON form in that file. A model's stored fields are those of the types Realm
 * keeps (primitives and their boxes, String, Date, byte[], other models, RealmList); static,
 * transient and other fields are not stored, as Realm would not store them.
 */
final class RealmStore {

    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    private final File file;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(configuration.getPath());
    }

    /** The store of the configuration's file, read from the file when first opened. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = OPEN.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            store.load();
            OPEN.put(configuration.getPath(), store);
        }
        return store;
    }

    /** Drops every store held in memory, so the next open reads its file again (an app start). */
    static synchronized void forgetAll() {
        OPEN.clear();
    }

    // ---- write transactions ----

    void begin() {
        writeLock.lock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void commit() {
        save();
        writeLock.unlock();
    }

    /** Goes back to what the file holds: the changes since the last commit are dropped. */
    void rollback() {
        try {
            synchronized (this) {
                for (List<RealmModel> rows : tables.values()) {
                    for (RealmModel row : rows) {
                        unmanage(row);
                    }
                }
                tables.clear();
            }
            // Cancelling rebuilds every table as new objects from the file. So every object
            // obtained earlier becomes unmanaged, whereas Realm keeps objects that existed before
            // the transaction valid.
            load();
        } finally {
            writeLock.unlock();
        }
    }

    // ---- kept objects ----

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    synchronized List<RealmModel> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    /**
     * Keeps the object and, in their own lists, the models it links to; an object whose class has
     * a primary key overwrites the kept one with the same key. Returns the kept object.
     */
    synchronized RealmModel put(RealmModel object, IdentityHashMap<Object, Object> done) {
        if (object instanceof RealmObject && ((RealmObject) object).realmStore == this) {
            return object;
        }
        Object kept = done.get(object);
        if (kept != null) {
            return (RealmModel) kept;
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        RealmModel row = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmModel candidate : table(clazz)) {
                if (Objects.equals(get(primaryKey, candidate), key)) {
                    row = candidate;
                    break;
                }
            }
        }
        boolean fresh = row == null;
        if (fresh) {
            row = (RealmModel) newInstance(clazz);
        }
        done.put(object, row);
        for (Field field : fields(clazz).values()) {
            set(field, row, storeValue(get(field, object), done));
        }
        if (fresh) {
            table(clazz).add(row);
            manage(row);
        }
        return row;
    }

    private Object storeValue(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return put((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(storeValue(element, done));
            }
            return list;
        }
        return copyValue(value, null, done);
    }

    synchronized boolean remove(RealmModel row) {
        Iterator<RealmModel> rows = table(row.getClass()).iterator();
        while (rows.hasNext()) {
            if (rows.next() == row) {
                rows.remove();
                unmanage(row);
                return true;
            }
        }
        return false;
    }

    synchronized void clear(Class<?> clazz) {
        for (RealmModel row : table(clazz)) {
            unmanage(row);
        }
        table(clazz).clear();
    }

    private void manage(Object row) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = this;
        }
    }

    private static void unmanage(Object row) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = null;
        }
    }

    /** A deep copy of the stored fields; the copies are kept by {@code owner}, or unmanaged if null. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E source, RealmStore owner, IdentityHashMap<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field field : fields(source.getClass()).values()) {
            set(field, target, copyValue(get(field, source), owner, done));
        }
        if (owner != null) {
            owner.manage(target);
        }
        return (E) target;
    }

    private static Object copyValue(Object value, RealmStore owner, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copy(value, owner, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, owner, done));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- fields ----

    private static boolean stored(Field field) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
            return false;
        }
        Class<?> type = field.getType();
        return (type.isPrimitive() && type != char.class) || type == Boolean.class || type == Byte.class
                || type == Short.class || type == Integer.class || type == Long.class || type == Float.class
                || type == Double.class || type == String.class || type == Date.class || type == byte[].class
                || RealmModel.class.isAssignableFrom(type) || RealmList.class.isAssignableFrom(type);
    }

    /** The stored fields of a model class by Java name, superclass fields first. */
    static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    if (stored(field)) {
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    /** A stored field named by its Java name or its @RealmField name. */
    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            for (Field candidate : fields(clazz).values()) {
                RealmField realmField = candidate.getAnnotation(RealmField.class);
                if (realmField != null && realmField.value().equals(name)) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
        }
        return field;
    }

    static Object read(Object row, String name) {
        return get(field(row.getClass(), name), row);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    // ---- the file ----

    private synchronized void save() {
        JsonObject tablesJson = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmModel row : entry.getValue()) {
                rows.add(encode(row, new IdentityHashMap<>()));
            }
            tablesJson.add(entry.getKey().getName(), rows);
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.getSchemaVersion());
        root.add("tables", tablesJson);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Could not write " + file);
        }
    }

    private synchronized void load() {
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        long version = root.has("schemaVersion") ? root.get("schemaVersion").getAsLong() : 0L;
        // Any difference in schema version counts as a needed migration here. Without
        // deleteRealmIfMigrationNeeded the file is loaded as it is and no migration runs, unlike
        // Realm, which runs the configured migration or throws when one is needed.
        if (version != configuration.getSchemaVersion() && configuration.shouldDeleteRealmIfMigrationNeeded()) {
            file.delete();
            return;
        }
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("tables").entrySet()) {
            Class<?> clazz;
            try {
                clazz = Class.forName(entry.getKey(), false, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                table(clazz).add((RealmModel) decode(row, clazz));
            }
        }
    }

    private static JsonElement encode(Object value, IdentityHashMap<Object, Boolean> path) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Date) {
            return new JsonPrimitive(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return new JsonPrimitive(Base64.getEncoder().encodeToString((byte[]) value));
        }
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object element : (Collection<?>) value) {
                array.add(encode(element, path));
            }
            return array;
        }
        // Linked models are written inline inside the object that links to them, so after a load
        // each link is a separate copy rather than the object kept in its own table, unlike Realm,
        // where a link points to the one stored object; a link back into the object being written
        // loads as null.
        if (path.containsKey(value)) {
            // A link back to an object being written: written once only.
            return JsonNull.INSTANCE;
        }
        path.put(value, Boolean.TRUE);
        JsonObject object = new JsonObject();
        for (Field field : fields(value.getClass()).values()) {
            Object fieldValue = get(field, value);
            if (fieldValue != null) {
                object.add(field.getName(), encode(fieldValue, path));
            }
        }
        path.remove(value);
        return object;
    }

    private Object decode(JsonElement json, Type type) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == boolean.class || raw == Boolean.class) {
            return json.getAsBoolean();
        }
        if (raw == byte.class || raw == Byte.class) {
            return json.getAsByte();
        }
        if (raw == short.class || raw == Short.class) {
            return json.getAsShort();
        }
        if (raw == int.class || raw == Integer.class) {
            return json.getAsInt();
        }
        if (raw == long.class || raw == Long.class) {
            return json.getAsLong();
        }
        if (raw == float.class || raw == Float.class) {
            return json.getAsFloat();
        }
        if (raw == double.class || raw == Double.class) {
            return json.getAsDouble();
        }
        if (raw == String.class) {
            return json.getAsString();
        }
        if (raw == Date.class) {
            return new Date(json.getAsLong());
        }
        if (raw == byte[].class) {
            return Base64.getDecoder().decode(json.getAsString());
        }
        if (RealmList.class.isAssignableFrom(raw)) {
            RealmList<Object> list = new RealmList<>();
            Type elementType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(decode(element, elementType));
            }
            return list;
        }
        if (!RealmModel.class.isAssignableFrom(raw)) {
            return null;
        }
        Object object = newInstance(raw);
        Map<String, Field> fields = fields(raw);
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            Field field = fields.get(entry.getKey());
            if (field != null) {
                set(field, object, decode(entry.getValue(), field.getGenericType()));
            }
        }
        manage(object);
        return object;
    }
}
