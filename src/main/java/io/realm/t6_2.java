/*
 * Declares accessor pairs for a RealmList of EvaluateItem objects.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;

public interface t6_2 {
    RealmList<EvaluateItem> realmGet$evaluateItems();

    void realmSet$evaluateItems(RealmList<EvaluateItem> value);

}
