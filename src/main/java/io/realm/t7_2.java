/*
 * Declares accessor pairs for a RealmList of AwardAndDiscipline items.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;

public interface t7_2 {
    RealmList<AwardAndDiscipline> realmGet$SchoolAwardAndDiscipline();

    void realmSet$SchoolAwardAndDiscipline(RealmList<AwardAndDiscipline> items);

}
