package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

/**
 * Holidays of a school year and the days of the week that are study days. LearningDay is the
 * text the callers keep in the cache under STUDY_IN_WEEK.
 */
public class HolidayBySchoolYearResult {
    private String LearningDay;
    private List<HolidayResult> Holiday;

    public String getLearningDay() {
        return LearningDay;
    }

    public void setLearningDay(String learningDay) {
        this.LearningDay = learningDay;
    }

    public List<HolidayResult> getHoliday() {
        return Holiday;
    }

    public void setHoliday(List<HolidayResult> holiday) {
        this.Holiday = holiday;
    }
}
