/*
 * Subclass of i0_2 that only forwards realm and column info to the superclass constructor.
 */
package io.realm;

public class l_2 extends i0_2 {

    public l_2(a_2 realm, io.realm.internal.b_2 columnInfo) {
        super(realm, columnInfo);
    }
}
