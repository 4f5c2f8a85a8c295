/*
 * Packs a list of student score records with an optional list of
 * GetScoreManagementInfoResponseSecondHightSchool items, a mode, a score type, a maximum count, a
 * subject type, a refresh flag and five per-kind score settings. Three constructors fill growing
 * subsets of these fields, and only the seven-argument one sets the response list. None of them
 * sets the five settingScore fields, which stay 0 until their setters run. Lists are kept by
 * reference, so the caller and any reader share the same list objects.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;

public class StudentPointArgument {
    private List<StudentPointRecord> studentPointRecordList;
    /**
     * Null after the four- and six-argument constructors and the empty one, so readers must allow
     * for null unless the setter has been called.
     */
    private List<GetScoreManagementInfoResponseSecondHightSchool> responseSecondHightSchoolList;
    private int mode;

    private int settingScore15M;
    private int settingScoreLession;
    private int settingScoreMouth;
    private int settingScoreSemester;
    private int settingScorePractice;
    /**
     * Kiểu đầu điểm
     */

    private int typeScore;
    /**
     * maxCount, mode and typeScore are set by all three constructors that take arguments; the
     * empty constructor leaves them at 0.
     */
    private int maxCount;
//    kiểu môn
    private int typeSubject;
    /**
     * Only the six- and seven-argument constructors set this flag; the four-argument and empty
     * constructors leave it false.
     */
    private boolean isRefresh;

    public StudentPointArgument(List<StudentPointRecord> studentPointRecordList, int mode, int typeScore, int maxCount) {
        this.studentPointRecordList = studentPointRecordList;
        this.mode = mode;
        this.typeScore = typeScore;
        this.maxCount =maxCount;
    }

    /**
     * Matches the six-argument constructor and also stores the response list exactly as passed,
     * including null.
     */
    public StudentPointArgument(List<StudentPointRecord> studentPointRecordList, int mode, int typeScore, int maxCount, int typeSubject, boolean isRefresh, List<GetScoreManagementInfoResponseSecondHightSchool> responseSecondHightSchoolList) {
        this.studentPointRecordList = studentPointRecordList;
        this.mode = mode;
        this.typeScore = typeScore;
        this.maxCount = maxCount;
        this.typeSubject = typeSubject;
        this.isRefresh = isRefresh;
        this.responseSecondHightSchoolList = responseSecondHightSchoolList;
    }

    public StudentPointArgument(List<StudentPointRecord> studentPointRecordList, int mode, int typeScore, int maxCount, int typeSubject, boolean isRefresh) {
        this.studentPointRecordList = studentPointRecordList;
        this.mode = mode;
        this.typeScore = typeScore;
        this.maxCount = maxCount;
        this.typeSubject = typeSubject;
        this.isRefresh = isRefresh;
    }

    /**
     * Leaves every int at 0, isRefresh false and both lists null, so each needed field has to be
     * set through its setter before use.
     */
    public StudentPointArgument() {
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMode() {
        return mode;
    }

    public List<GetScoreManagementInfoResponseSecondHightSchool> getResponseSecondHightSchoolList() {
        return responseSecondHightSchoolList;
    }

    public int getSettingScore15M() {
        return settingScore15M;
    }

    public int getSettingScoreLession() {
        return settingScoreLession;
    }

    public int getSettingScoreMouth() {
        return settingScoreMouth;
    }

    public int getSettingScorePractice() {
        return settingScorePractice;
    }

    public int getSettingScoreSemester() {
        return settingScoreSemester;
    }

    public List<StudentPointRecord> getStudentPointRecordList() {
        return studentPointRecordList;
    }

    public int getTypeScore() {
        return typeScore;
    }

    public int getTypeSubject() {
        return typeSubject;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setResponseSecondHightSchoolList(List<GetScoreManagementInfoResponseSecondHightSchool> responseSecondHightSchoolList) {
        this.responseSecondHightSchoolList = responseSecondHightSchoolList;
    }

    public void setSettingScore15M(int settingScore15M) {
        this.settingScore15M = settingScore15M;
    }

    public void setSettingScoreLession(int settingScoreLession) {
        this.settingScoreLession = settingScoreLession;
    }

    public void setSettingScoreMouth(int settingScoreMouth) {
        this.settingScoreMouth = settingScoreMouth;
    }

    public void setSettingScorePractice(int settingScorePractice) {
        this.settingScorePractice = settingScorePractice;
    }

    public void setSettingScoreSemester(int settingScoreSemester) {
        this.settingScoreSemester = settingScoreSemester;
    }

    public void setStudentPointRecordList(List<StudentPointRecord> studentPointRecordList) {
        this.studentPointRecordList = studentPointRecordList;
    }

    public void setTypeScore(int typeScore) {
        this.typeScore = typeScore;
    }

    public void setTypeSubject(int typeSubject) {
        this.typeSubject = typeSubject;
    }

}
