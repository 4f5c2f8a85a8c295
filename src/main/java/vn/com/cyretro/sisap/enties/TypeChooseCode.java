package vn.com.cyretro.sisap.enties;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kiểu chọn mã
 */
public class TypeChooseCode implements Parcelable {

    /**
     * Parent item
     */
    private String name;

    /**
     * Child item
     */
    private String subName;

    /**
     * Data
     */
    private String data;

    /**
     * Kiểu
     */
    private int type;


    /**
     * Constructor
     */
    public TypeChooseCode() {
    }

    /**
     * Constructor
     *
     * @param name    Parent item
     * @param subName Child item
     * @param type    Kiểu
     */
    public TypeChooseCode(String name, String subName, int type) {
        this.name = name;
        this.subName = subName;
        this.type = type;
    }

    /**
     * Constructor
     *
     * @param name    Parent item
     * @param subName Child item
     * @param type    Kiểu
     * @param data    Data
     */
    public TypeChooseCode(String name, String subName, int type, String data) {
        this.name = name;
        this.subName = subName;
        this.type = type;
        this.data = data;
    }

    /**
     * Contructor
     *
     * @param in Paracell
     */
    public TypeChooseCode(Parcel in) {
        // Read order must match writeToParcel exactly: name, subName, type, data. Reordering
        // either side corrupts every field after the change.
        name = in.readString();
        subName = in.readString();
        type = in.readInt();
        data = in.readString();
    }


    /**
     * Describe contents
     *
     * @return
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Write paracell
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order name, subName, type, data is mirrored by the Parcel constructor; add new
        // fields at the end of both.
        dest.writeString(name);
        dest.writeString(subName);
        dest.writeInt(type);
        dest.writeString(data);
    }

    /**
     * Create from paracell
     */
    public static final Creator<TypeChooseCode> CREATOR = new Creator<TypeChooseCode>() {
        @Override
        public TypeChooseCode createFromParcel(Parcel in) {
            // Rebuilds through the Parcel constructor, so any field not written by writeToParcel
            // arrives null or 0.
            return new TypeChooseCode(in);
        }

        @Override
        public TypeChooseCode[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it.
            return new TypeChooseCode[size];
        }
    };

    /**
     * Lấy data
     *
     * @return
     */
    public String getData() {
        return data;
    }

    /**
     * lấy tên
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * LAy tên phụ
     *
     * @return
     */
    public String getSubName() {
        return subName;
    }

    /**
     * Lấy kiểu
     *
     * @return
     */
    public int getType() {
        return type;
    }

    /**
     * Đặt data mới
     *
     * @param data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Đặt tên mới
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Đặt tên phụ
     *
     * @param subName
     */
    public void setSubName(String subName) {
        this.subName = subName;
    }

    /**
     * Đặt type
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }
}
