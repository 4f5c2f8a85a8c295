/*
 * Groups the inputs of a push-to-all request: a class-ID string, a grade, a measure area, a
 * measure date, a measure-list ID and a school year. Getters and setters pass the values through
 * untouched.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class PushNotifyAllParam {
    /**
     * Kept as one string. This class does no splitting or parsing, so its format is set wholly by
     * whoever fills it.
     */
    private String ArrClassID; //Chuỗi lưu mảng các lớp
    private int GradeID; //Khối
    /**
     * An int with no range check; it is 0 when unset.
     */
    private int MeasureArea;
    private Date MeasureDate; //Ngày mà sẽ thực hiện cập nhật
    private int MnMeasureListID; //ID của object
    private int SchoolYear; // Năm học

    public String getArrClassID() {
        return ArrClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getMeasureArea() {
        return MeasureArea;
    }

    public Date getMeasureDate() {
        return MeasureDate;
    }

    public int getMnMeasureListID() {
        return MnMeasureListID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setArrClassID(String arrClassID) {
        ArrClassID = arrClassID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setMeasureArea(int measureArea) {
        MeasureArea = measureArea;
    }

    public void setMeasureDate(Date measureDate) {
        MeasureDate = measureDate;
    }

    public void setMnMeasureListID(int mnMeasureListID) {
        MnMeasureListID = mnMeasureListID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
