package io.realm;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;

/**
 * evaluateDetail is read and replaced as a whole a0_2 of EvaluateDetail.
 */
public interface l3_2 {
    public String realmGet$time();
    public void realmSet$time(String value);
    public a0_2<EvaluateDetail> realmGet$evaluateDetail();
    public void realmSet$evaluateDetail(a0_2<EvaluateDetail> value);
}
