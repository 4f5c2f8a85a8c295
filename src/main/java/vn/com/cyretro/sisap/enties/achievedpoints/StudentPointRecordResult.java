/*
 * Pairs one SettingResult with the list of StudentPointRecord rows it goes with; both are stored
 * and returned by reference, and each is null until its setter runs.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

public class StudentPointRecordResult {
    private SettingResult Setting;
    private List<StudentPointRecord> Score;

    public List<StudentPointRecord> getScore() {
        return Score;
    }

    public SettingResult getSetting() {
        return Setting;
    }

    public void setScore(List<StudentPointRecord> score) {
        Score = score;
    }

    public void setSetting(SettingResult setting) {
        Setting = setting;
    }
}
