/*
 * Realm-persisted record of one decision, holding its date and number as text, a description and
 * two integer type codes, read and written only through the getters and setters.
 */
package vn.com.cyretro.sisap.enties.reponse;

import io.realm.RealmObject;

/**
 * Because it extends RealmObject, the class relies on the implicit public no-argument constructor
 * that Realm uses to create instances.
 */
public class AwardAndDiscipline extends RealmObject {
    private String DecisionDate;
    private String DecisionNumber;
    private String Description;
    private int THSchoolAwardType;
    private int Type;

    public String getDecisionDate() {
        return DecisionDate;
    }

    public String getDecisionNumber() {
        return DecisionNumber;
    }

    public String getDescription() {
        return Description;
    }

    public int getTHSchoolAwardType() {
        return THSchoolAwardType;
    }

    public int getType() {
        return Type;
    }

    /**
     * Keeps the date as the given String without parsing, so any format passes through unchanged.
     */
    public void setDecisionDate(String decisionDate) {
        DecisionDate = decisionDate;
    }

    public void setDecisionNumber(String decisionNumber) {
        DecisionNumber = decisionNumber;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setTHSchoolAwardType(int THSchoolAwardType) {
        this.THSchoolAwardType = THSchoolAwardType;
    }
    public void setType(int type) {
        Type = type;
    }
}
