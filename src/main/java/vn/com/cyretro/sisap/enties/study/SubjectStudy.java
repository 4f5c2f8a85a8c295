/*
 * Subject row with three score strings, stored by Realm and also Serializable. Gson reads the
 * scores from the JSON keys HKI, HKII and CN, and the id, evaluation method and name from keys
 * matching their field names. getName/setName and getSubjectName/setSubjectName both use the same
 * SubjectName field.
 */
package vn.com.cyretro.sisap.enties.study;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class SubjectStudy extends RealmObject implements Serializable {
    private int SubjectID;
    private int EvaluateMethod;
    private String SubjectName;
    @SerializedName("HKI")
    private String scoreHKI;
    @SerializedName("HKII")
    private String scoreHKII;
    @SerializedName("CN")
    private String scoreCN;

    /**
     * Realm needs a public no-argument constructor; this one starts the name as an empty string
     * instead of null.
     */
    public SubjectStudy() {
        SubjectName = "";
    }

    /**
     * The empty-string default is overwritten by name right after, so a null name leaves
     * SubjectName null; the scores are kept as given.
     */
    public SubjectStudy(String name, String scoreHKI, String scoreHKII, String scoreCN) {
        SubjectName = "";
        this.SubjectName = name;
        this.scoreHKI = scoreHKI;
        this.scoreHKII = scoreHKII;
        this.scoreCN = scoreCN;
    }

    public int getEvaluateMethod() {
        return EvaluateMethod;
    }

    public String getName() {
        return SubjectName;
    }

    public String getScoreCN() {
        return scoreCN;
    }

    public String getScoreHKI() {
        return scoreHKI;
    }

    public String getScoreHKII() {
        return scoreHKII;
    }


    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
    }

    public void setName(String name) {
        this.SubjectName = name;
    }

    public void setScoreCN(String scoreCN) {
        this.scoreCN = scoreCN;
    }

    public void setScoreHKI(String scoreHKI) {
        this.scoreHKI = scoreHKI;
    }

    public void setScoreHKII(String scoreHKII) {
        this.scoreHKII = scoreHKII;
    }


    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
