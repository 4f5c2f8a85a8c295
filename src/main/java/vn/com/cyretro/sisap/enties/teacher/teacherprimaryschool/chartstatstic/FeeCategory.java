/*
 * Holds one fee category as an int ID and a display name. The ID defaults to 0 and the name to
 * null when unset.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class FeeCategory {
    private int FeeCategoryID;
    private String FeeCategoryName;

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public String getFeeCategoryName() {
        return FeeCategoryName;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeeCategoryName(String feeCategoryName) {
        FeeCategoryName = feeCategoryName;
    }
}
