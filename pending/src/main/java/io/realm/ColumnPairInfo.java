/*
 * Holds a key column and a value column for a column info that registers no schema columns of its
 * own, which is why super is given zero. copy moves both keys across and throws ClassCastException
 * unless both arguments are ColumnPairInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ColumnPairInfo extends ColumnInfo {
    public long keyColumn;
    public long valueColumn;

    @Override
    public final void copy(ColumnInfo other, ColumnInfo newInfo) {
        final ColumnPairInfo src = (ColumnPairInfo) other;
        final ColumnPairInfo dst = (ColumnPairInfo) newInfo;
        dst.keyColumn = src.keyColumn;
        dst.valueColumn = src.valueColumn;
    }

    protected ColumnPairInfo() {
        super(0);
    }
}
