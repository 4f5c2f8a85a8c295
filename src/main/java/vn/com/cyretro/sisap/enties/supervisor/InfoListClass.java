/*
 * Carries a class id and name, a grade id, a student id and name and a total, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * six fields in one fixed order: int, string, int, string, string, int.
 */
package vn.com.cyretro.sisap.enties.supervisor;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoListClass implements Parcelable {
    private int ClassID;     // id lớp
    private String ClassName;  // Tên lớp
    private int GradeID;  // Id block
    private String StudentID;
    private String StudentName;  // tên học sinh
    private int Total;

    public InfoListClass() {
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public int getTotal() {
        return Total;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setTotal(int total) {
        Total = total;
    }

    /**
     * Android needs this static CREATOR to rebuild objects from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<InfoListClass> CREATOR = new Creator<InfoListClass>() {
        @Override
        public InfoListClass createFromParcel(Parcel in) {
            return new InfoListClass(in);
        }

        @Override
        public InfoListClass[] newArray(int size) {
            return new InfoListClass[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are stored in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassID);
        dest.writeString(ClassName);
        dest.writeInt(GradeID);
        dest.writeString(StudentID);
        dest.writeString(StudentName);
        dest.writeInt(Total);
    }

    /**
     * Reads back in exactly the order writeToParcel writes; a new field must go at the same
     * position in both, or later values land in the wrong fields.
     */
    public InfoListClass(Parcel in) {
        ClassID = in.readInt();
        ClassName = in.readString();
        GradeID = in.readInt();
        StudentID = in.readString();
        StudentName = in.readString();
        Total = in.readInt();
    }
}
