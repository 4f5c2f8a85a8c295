/*
 * Schema type for a realm that passes null as its second constructor argument to RealmSchema.
 */
package io.realm;

public class q_2 extends RealmSchema {

    public q_2(BaseRealm baseRealm) {
        super(baseRealm, null);
    }
}
