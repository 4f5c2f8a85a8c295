/*
 * Declares a Date, a String dateId and a RealmList of ActivityPlanByGroup entries, each exposed
 * through a getter and a setter.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;

public interface z5_2 {
    Date realmGet$date();
    RealmList<ActivityPlanByGroup> realmGet$planByGroups();
    String realmGet$dateId();

    void realmSet$date(Date value);
    void realmSet$planByGroups(RealmList<ActivityPlanByGroup> value);
    void realmSet$dateId(String value);
}
