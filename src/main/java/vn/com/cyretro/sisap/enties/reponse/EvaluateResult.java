/*
 * Realm-persisted wrapper around a single RealmList of EvaluateItem entries, set through the
 * one-argument constructor or the setter.
 */
package vn.com.cyretro.sisap.enties.reponse;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;

public class EvaluateResult extends RealmObject {

    private RealmList<EvaluateItem> evaluateItems;


    /**
     * Realm needs a public no-argument constructor, and the list starts null here.
     */
    public EvaluateResult() {

    }

    public RealmList<EvaluateItem> getEvaluateItems() {
        return evaluateItems;
    }

    public void setEvaluateItems(RealmList<EvaluateItem> evaluateItems) {
        this.evaluateItems = evaluateItems;
    }

    public EvaluateResult(RealmList<EvaluateItem> evaluateItems) {
        this.evaluateItems = evaluateItems;
    }
}
