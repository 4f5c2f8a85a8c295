/*
 * Declares realmGet$ and realmSet$ accessor pairs for nine fields: a RealmList of
 * EvaluationCriteria, four ints, three Strings and one double.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;

public interface EvaluationCardRealmInterface {
    /**
     * The only list-typed field here. Its elements are EvaluationCriteria objects, and the setter
     * replaces the whole list at once.
     */
    public RealmList<EvaluationCriteria> realmGet$criteriaList();
    public void realmSet$criteriaList(RealmList<EvaluationCriteria> value);
    public int realmGet$tableId();
    public void realmSet$tableId(int value);
    public int realmGet$templateId();
    public void realmSet$templateId(int value);
    public String realmGet$nameGroup();
    public void realmSet$nameGroup(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public int realmGet$MNEvaluateType();
    public void realmSet$MNEvaluateType(int value);
    public double realmGet$percentTotalComplete();
    public void realmSet$percentTotalComplete(double value);
    public int realmGet$typeCardColor();
    public void realmSet$typeCardColor(int value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
}
