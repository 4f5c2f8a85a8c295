/*
 * Casts each value to String and passes it to the list held in b: c goes to b.i, and h and n pass
 * their index along to b.t and b.F. e casts what b.k returns for the given location.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operations for String elements.
 */
public final class l0_2 extends o_2<String> {
    public l0_2(a_2 realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.i((String) value);
    }

    /**
     * This is the only type check here, and null passes it. For example, d(42) throws with actual:
     * java.lang.Integer, while c, h and n would fail only at their cast.
     */
    @Override
    public void d(Object value) {
        if (value == null) {
            // null values are accepted.
            return;
        }
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName())
            );
        }
    }

    @Override
    public void h(int index, Object value) {
        b.t(index, (String) value);
    }

    @Override
    public void n(int index, Object value) {
        b.F(index, (String) value);
    }

    @Override
    public String e(int location) {
        return (String) b.k(location);
    }
}
