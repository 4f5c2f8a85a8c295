/*
 * Mutable holder for the inputs of a news-feed request: a student and class, the school year and
 * level, a current date, a load-data string, a fee school year and a user. Values go in through
 * the setters or the six-argument constructor and come back out unchanged through the getters.
 * Nothing is validated or derived.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class NewsFeedParameter {
    private String StudentID;
    private int ClassID;
    private int SchoolYear;
    private int SchoolLevel;
    /**
     * Holds the caller's Date reference as given, so changing that Date object afterwards also
     * changes what getCurrentDate returns.
     */
    private Date CurrentDate;
    private String LoadData;
    private int FeeSchoolYear;
    private String UserID;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public int getFeeSchoolYear() {
        return FeeSchoolYear;
    }

    public String getLoadData() {
        return LoadData;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setFeeSchoolYear(int feeSchoolYear) {
        FeeSchoolYear = feeSchoolYear;
    }

    public void setLoadData(String loadData) {
        LoadData = loadData;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public NewsFeedParameter(){
    }

    /**
     * Leaves FeeSchoolYear at 0 and UserID at null; callers that need them must call their setters
     * afterwards.
     */
    public NewsFeedParameter(String studentID, int classID, int schoolYear, int schoolLevel, Date currentDate, String loadData){
      this.StudentID=studentID;
      this.ClassID=classID;
      this.SchoolYear=schoolYear;
      this.SchoolLevel=schoolLevel;
      this.CurrentDate=currentDate;
      this.LoadData=loadData;
    }
}
