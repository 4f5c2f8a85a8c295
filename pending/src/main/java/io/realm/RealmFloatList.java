/*
 * Adapts a managed list of floats to the ManagedListOperator contract. Each incoming value is
 * treated as a Number and narrowed to float before it reaches the native list, and reads cast the
 * native value back to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Operates on a managed list of Float values.
 */
public final class RealmFloatList extends ManagedListOperator<Float> {

    @Override
    public void appendValue(Object value) {
        // Any Number subtype is narrowed, so a Double 2.5 is stored as 2.5f and an Integer 3 as
        // 3.0f.
        osList.addFloat(((Number) value).floatValue());
    }

    /**
     * Accepts null and any Number; any other type throws IllegalArgumentException naming the
     * expected and actual class names.
     */
    @Override
    public void checkValidValue(Object element) {
        if (element == null) {
            return; // null passes this check
        }
        if (!(element instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. " +
                            "Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(), element.getClass().getName()));
        }
    }

    public RealmFloatList(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void insertValue(int index, Object value) {
        osList.insertFloat(index, ((Number) value).floatValue());
    }

    @Override
    public void setValue(int index, Object value) {
        osList.setFloat(index, ((Number) value).floatValue());
    }

    @Override
    public Float get(int index) {
        // Casts whatever the native list returns for that index to Float.
        return (Float) osList.getValue(index);
    }
}
