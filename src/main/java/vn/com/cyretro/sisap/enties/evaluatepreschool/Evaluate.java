/*
 * Stores one evaluation entry as a Realm model: a time string and a RealmList of linked
 * EvaluateDetail rows. Getters and setters go through realmGet$ and realmSet$, so a managed proxy
 * serves stored data while an unmanaged instance uses the fields.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l3_2;

/**
 * danh sách đánh giá
 */
public class Evaluate extends RealmObject implements l3_2 {
    private String time;
    /**
     * A to-many link. On an unmanaged instance the getter hands back this same list object, so
     * edits to it show up here directly.
     */
    private RealmList<EvaluateDetail> evaluateDetail;

    public RealmList<EvaluateDetail> getEvaluateDetail() {
        return realmGet$evaluateDetail();
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setEvaluateDetail(RealmList<EvaluateDetail> evaluateDetail) {
        realmSet$evaluateDetail(evaluateDetail);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public Evaluate() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * When unmanaged, keeps the passed list itself rather than a copy, and a null list is stored
     * as null.
     */
    public Evaluate(String time, RealmList<EvaluateDetail> evaluateDetail) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(time);
        realmSet$evaluateDetail(evaluateDetail);
    }

    @Override
    public RealmList realmGet$evaluateDetail() {
        return evaluateDetail;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$evaluateDetail(RealmList evaluateDetail) {
        this.evaluateDetail = evaluateDetail;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
