/*
 * Declares getter and setter pairs for an int CurrentSemester and a RealmList of SubjectTH
 * entries.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;

public interface z4_2 {
    int realmGet$CurrentSemester();
    RealmList<SubjectTH> realmGet$Learning();

    void realmSet$CurrentSemester(int value);
    void realmSet$Learning(RealmList<SubjectTH> value);
}
