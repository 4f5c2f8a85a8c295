package io.realm;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;

/**
 * evaluateDetail is read and replaced as a whole RealmList of EvaluateDetail.
 */
public interface l3_2 {
    public String realmGet$time();
    public void realmSet$time(String value);
    public RealmList<EvaluateDetail> realmGet$evaluateDetail();
    public void realmSet$evaluateDetail(RealmList<EvaluateDetail> value);
}
