/*
 * Declares a String summaryPoint, an int semester and a RealmList of PointSubjectDetail entries,
 * each with a getter and a setter.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;

public interface z7_2 {
    String realmGet$summaryPoint();
    int realmGet$semester();
    RealmList<PointSubjectDetail> realmGet$pointList();

    void realmSet$summaryPoint(String value);
    void realmSet$semester(int value);
    void realmSet$pointList(RealmList<PointSubjectDetail> value);
}
