package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds a key column and a value column for a column info that registers no schema columns of its
 * own, which is why super is given zero. copy moves both keys across and throws ClassCastException
 * unless both arguments are PairColumnInfo.
 */
public final class PairColumnInfo extends ColumnInfo {
    public long keyColumn;
    public long valueColumn;

    @Override
    public final void copy(ColumnInfo other, ColumnInfo newInfo) {
        final PairColumnInfo src = (PairColumnInfo) other;
        final PairColumnInfo dst = (PairColumnInfo) newInfo;
        dst.keyColumn = src.keyColumn;
        dst.valueColumn = src.valueColumn;
    }

    protected PairColumnInfo() {
        super(0);
    }
}
