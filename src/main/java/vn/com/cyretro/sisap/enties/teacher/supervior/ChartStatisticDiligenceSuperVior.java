/*
 * Carries per-class chart figures (class and grade IDs and names, plus Late, NotPermision and
 * Permision counts) and can be sent through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order, because a Parcel is read back by
 * position. CREATOR hands the Parcel constructor to the platform when an instance is rebuilt.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartStatisticDiligenceSuperVior implements Parcelable {
    private Integer ClassID;
    private String ClassName;
    private Integer Late;
    private Integer NotPermision;
    private Integer Permision;
    private Integer GradeID;
    private String GradeName;

    /**
     * Sets only the two counts; every other field, including Late, stays null until its setter
     * runs.
     */
    public ChartStatisticDiligenceSuperVior(Integer notPermision, Integer permision) {
        NotPermision = notPermision;
        Permision = permision;
    }

    public Integer getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public Integer getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public Integer getLate() {
        return Late;
    }

    public Integer getNotPermision() {
        return NotPermision;
    }

    public Integer getPermision() {
        return Permision;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setGradeID(Integer gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setLate(Integer late) {
        Late = late;
    }

    public void setNotPermision(Integer notPermision) {
        NotPermision = notPermision;
    }

    public void setPermision(Integer permision) {
        Permision = permision;
    }

    @Override
    public int describeContents() {
        // Returning zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields because it records a type tag and can write
        // null, which writeInt cannot.
        dest.writeValue(this.ClassID);
        // writeString also accepts null, so ClassName and GradeName may be left unset.
        dest.writeString(this.ClassName);
        dest.writeValue(this.Late);
        dest.writeValue(this.NotPermision);
        dest.writeValue(this.Permision);
        dest.writeValue(this.GradeID);
        dest.writeString(this.GradeName);
    }

    public ChartStatisticDiligenceSuperVior(Parcel in) {
        // Reads must mirror the write order exactly: ClassID, ClassName, Late, NotPermision,
        // Permision, GradeID, GradeName. Swapping any two lines would assign or cast values to the
        // wrong fields.
        this.ClassID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ClassName = in.readString();
        this.Late = (Integer) in.readValue(Integer.class.getClassLoader());
        this.NotPermision = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Permision = (Integer) in.readValue(Integer.class.getClassLoader());
        this.GradeID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.GradeName = in.readString();
    }

    public static final Parcelable.Creator<ChartStatisticDiligenceSuperVior> CREATOR = new Parcelable.Creator<ChartStatisticDiligenceSuperVior>() {
        @Override
        public ChartStatisticDiligenceSuperVior createFromParcel(Parcel source) {
            return new ChartStatisticDiligenceSuperVior(source);
        }

        @Override
        public ChartStatisticDiligenceSuperVior[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the Creator contract
            // expects.
            return new ChartStatisticDiligenceSuperVior[size];
        }
    };
}
