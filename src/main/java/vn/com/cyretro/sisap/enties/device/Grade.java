/*
 * Realm-persisted grade keyed by GradeID, pairing that ID and a name with an isChoose flag.
 */
package vn.com.cyretro.sisap.enties.device;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Grade extends RealmObject {
    @PrimaryKey
    private int GradeID;
    private String GradeName;
    /**
     * Selection flag; the two-argument constructor leaves it false, so only setChoose changes it.
     */
    private boolean isChoose;

    public Grade(int gradeID, String gradeName) {
        GradeID = gradeID;
        GradeName = gradeName;
    }

    /**
     * Realm uses this no-argument constructor to build instances.
     */
    public Grade() {
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
