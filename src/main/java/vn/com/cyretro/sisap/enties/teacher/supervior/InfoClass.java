/*
 * A Parcelable class row holding the name, ID, Late, NotPermision, Permision and TotalStudent
 * counts, plus a color int. writeToParcel and the Parcel constructor handle the seven fields in
 * the same order, ClassID first and color last, and CREATOR rebuilds instances from that layout.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoClass implements Parcelable {
    private String ClassName;
    private int ClassID;
    private int Late;
    private int NotPermision;
    private int Permision;
    private int TotalStudent;
    /**
     * color has no counterpart in the other class-row types here; it is stored and parcelled just
     * like the counts.
     */
    private int color;

    /**
     * The no-argument constructor leaves ClassName null and every int zero.
     */
    public InfoClass() {
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getColor() {
        return color;
    }

    public int getLate() {
        return Late;
    }

    public int getNotPermision() {
        return NotPermision;
    }

    public int getPermision() {
        return Permision;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLate(int late) {
        Late = late;
    }

    public void setNotPermision(int notPermision) {
        NotPermision = notPermision;
    }

    public void setPermision(int permision) {
        Permision = permision;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive ints go through writeInt, which writes the bare value with no type tag, unlike
        // the writeValue calls in ChartStatisticDiligenceSuperVior.
        dest.writeInt(this.ClassID);
        // writeString accepts a null ClassName, and readString returns it as null.
        dest.writeString(this.ClassName);
        dest.writeInt(this.Late);
        dest.writeInt(this.NotPermision);
        dest.writeInt(this.Permision);
        dest.writeInt(this.TotalStudent);
        dest.writeInt(this.color);
    }

    public InfoClass(Parcel in) {
        // Must read in the order written: ClassID, ClassName, Late, NotPermision, Permision,
        // TotalStudent, color. Reading any field out of turn shifts every later value.
        this.ClassID = in.readInt();
        this.ClassName = in.readString();
        this.Late = in.readInt();
        this.NotPermision = in.readInt();
        this.Permision = in.readInt();
        this.TotalStudent = in.readInt();
        this.color = in.readInt();
    }

    public static final Parcelable.Creator<InfoClass> CREATOR = new Parcelable.Creator<InfoClass>() {
        @Override
        public InfoClass createFromParcel(Parcel source) {
            return new InfoClass(source);
        }

        @Override
        public InfoClass[] newArray(int size) {
            return new InfoClass[size];
        }
    };
}
