/*
 * Lets field-descriptor code reach a RealmSchema through the SchemaProxy interface, forwarding
 * every call to the schema unchanged.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.fields.FieldDescriptor;

public class SchemaInfoAdapter implements FieldDescriptor.SchemaProxy {

    public final RealmSchema schema;

    public SchemaInfoAdapter(RealmSchema schema) {
        this.schema = schema;
    }

    @Override
    public ColumnInfo getColumnInfo(String className) {
        return schema.getColumnInfo(className);
    }

    /**
     * Reports whether the schema already has column info loaded.
     */
    @Override
    public boolean hasCache() {
        return schema.haveColumnInfo();
    }

    @Override
    public long getNativeTablePtr(String modelClassName) {
        return schema.getTable(modelClassName).getNativePtr();
    }
}
