/*
 * Holds one weekly evaluation record: a month, a week number, start and end dates given as text,
 * three free-text descriptions for eating, sleeping and study, and an integer active flag. Values
 * arrive either through the eight-argument constructor or through the no-argument constructor
 * followed by setters. Getters hand back exactly what was stored. No method checks, converts or
 * relates any value to another.
 */
package vn.com.cyretro.sisap.enties.reponse;

//Phiếu bé ngoan
public class EvaluateRespone {

    /**
     * Month and WeekNumber are plain ints with no range check, and an instance built without
     * arguments reports 0 for both until the setters run.
     */
    private int Month;
    private int WeekNumber;
    /**
     * Both dates are kept as strings, so neither their format nor their order relative to each
     * other is enforced here.
     */
    private String StartDate;
    private String EndDate;

    private String EatingDescription;
    private String SleepingDescription;
    private String StudyDescription;
    /**
     * IsActive is an int rather than a boolean, so any value is accepted, not just 0 or 1.
     */
    private int IsActive;


    /**
     * Arguments are assigned by position, so swapping two String arguments, such as the eating and
     * sleeping text, still compiles and quietly mislabels them.
     */
    public EvaluateRespone(int month, int weekNumber, String startDate, String endDate, String eatingDescription, String sleepingDescription, String studyDescription, int isActive) {
        Month = month;
        WeekNumber = weekNumber;
        StartDate = startDate;
        EndDate = endDate;
        EatingDescription = eatingDescription;
        SleepingDescription = sleepingDescription;
        StudyDescription = studyDescription;
        IsActive = isActive;
    }

    public String getEatingDescription() {
        return EatingDescription;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getMonth() {
        return Month;
    }

    public String getSleepingDescription() {
        return SleepingDescription;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStudyDescription() {
        return StudyDescription;
    }

    public int getWeekNumber() {
        return WeekNumber;
    }

    public void setEatingDescription(String eatingDescription) {
        EatingDescription = eatingDescription;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setSleepingDescription(String sleepingDescription) {
        SleepingDescription = sleepingDescription;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStudyDescription(String studyDescription) {
        StudyDescription = studyDescription;
    }

    public void setWeekNumber(int weekNumber) {
        WeekNumber = weekNumber;
    }

    /**
     * Leaves every String field null and every int field 0.
     */
    public EvaluateRespone() {
    }
}
