/*
 * Adapts ManagedListOperator to a list of java.util.Date values: each add, insert and set hook
 * casts its value to Date and passes it to the list in b, e reads an element back as a Date, and d
 * rejects any other type with IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class e_2 extends ManagedListOperator<Date> {
    public e_2(final BaseRealm realm, OsList osList, final Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(final Object value) {
        b.c((Date) value);
    }

    @Override
    public void d(final Object value) {
        // Null passes the type check and reaches the list calls unchanged.
        if (value == null) {
            return;
        }

        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", value.getClass().getName()));
        }
    }

    @Override
    public void h(final int index, final Object value) {
        b.n(index, (Date) value);
    }

    @Override
    public void n(final int index, final Object value) {
        b.z(index, (Date) value);
    }

    @Override
    public Date e(final int index) {
        return (Date) b.k(index);
    }
}
