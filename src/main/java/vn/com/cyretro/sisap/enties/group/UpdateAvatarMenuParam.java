/*
 * Carries a class ID, a meal ID, an upload date and a file string as one parameter object. The
 * constructor fills only the three identifiers, so the file stays null until setFile is called and
 * must be set separately before the object is used.
 */
package vn.com.cyretro.sisap.enties.group;

public class UpdateAvatarMenuParam {
    private String File;
    private int ClassID;
    private int MealID;
    /**
     * The upload date is kept as plain text; nothing here parses it or checks its format.
     */
    private String UploadDate;

    public UpdateAvatarMenuParam(int classId, int mealId, String uploadDate) {
        ClassID = classId;
        MealID = mealId;
        UploadDate = uploadDate;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getFile() {
        return File;
    }

    public int getMealID() {
        return MealID;
    }

    public String getUploadDate() {
        return UploadDate;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setFile(String file) {
        File = file;
    }

    public void setMealID(int mealID) {
        MealID = mealID;
    }

    public void setUploadDate(String uploadDate) {
        UploadDate = uploadDate;
    }
}
