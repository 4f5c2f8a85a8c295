/*
 * Bundles a response into two lists, the meal settings and the student comment rows; both stay
 * null until their setters run.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import java.util.List;

public class StudentCommentResult {
    private List<MealSetting> Settings;
    private List<StudentComment> Students;

    public List<MealSetting> getSettings() {
        return Settings;
    }

    public void setSettings(List<MealSetting> settings) {
        Settings = settings;
    }

    public List<StudentComment> getStudents() {
        return Students;
    }

    public void setStudents(List<StudentComment> students) {
        Students = students;
    }
}
