/*
 * Stores one named criterion as a Realm-persisted object with a maximum rate and a current rate,
 * both plain ints set through the constructor or setters. Nothing in this class ties currentRate
 * to maxRate, so any range between them depends on the code that sets them.
 */
package vn.com.cyretro.sisap.enties.preschool.evaluationchildrent;

import io.realm.RealmObject;

public class EvaluationCriteria extends RealmObject {
    private String nameCriteria;
    private int maxRate;
    private int currentRate;

    /**
     * Realm creates instances through this no-argument constructor, so it has to remain.
     */
    public EvaluationCriteria() {
    }

    public int getCurrentRate() {
        return currentRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public String getNameCriteria() {
        return nameCriteria;
    }

    public void setCurrentRate(int currentRate) {
        this.currentRate = currentRate;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    public void setNameCriteria(String nameCriteria) {
        this.nameCriteria = nameCriteria;
    }

    public EvaluationCriteria(String nameCriteria, int maxRate, int currentRate) {
        this.nameCriteria = nameCriteria;
        this.maxRate = maxRate;
        this.currentRate = currentRate;
    }
}
