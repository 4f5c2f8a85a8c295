/*
 * Carries one kind of equipment as plain fields with getters and setters, and can be passed
 * between Android components as a Parcel. writeToParcel writes the ten fields in a fixed order,
 * and the Parcel constructor reads them back in that order. CREATOR calls that constructor when
 * the system rebuilds the object. A field that is added, removed or retyped has to change in both
 * places at the same position, or every later value is read from the wrong slot.
 */
package vn.com.cyretro.sisap.enties.reponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One kind of equipment in a registration: category, quantity asked, how many are free and
 * can be ordered, unit, state and the grades it serves. Parcelable, so the Parcel constructor
 * and writeToParcel keep the same field order.
 */
public class InfoDevice implements Parcelable {
    /**
     * A String here, while BorrowedOfficers keeps EquipmentCategoryID as an int.
     */
    private String EquipmentCategoryID;
    private String EquipmentCategoryCode;
    private String EquipmentCategoryName;
    /**
     * Quantity, NumberInAvailable and QuantityAvailableForOrder are three separate floats; no
     * method checks one against another.
     */
    private float Quantity;
    private float NumberInAvailable;
    private float QuantityAvailableForOrder;
    private int UnitID;
    private String UnitName;
    private int State;
    private String GradeApply;

    /**
     * Leaves strings null and numbers 0. Parcel.writeString accepts null and readString returns
     * it, so such an object survives a round trip.
     */
    public InfoDevice() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected InfoDevice(Parcel in) {
        EquipmentCategoryID = in.readString();
        EquipmentCategoryCode = in.readString();
        EquipmentCategoryName = in.readString();
        Quantity = in.readFloat();
        NumberInAvailable = in.readFloat();
        QuantityAvailableForOrder = in.readFloat();
        UnitID = in.readInt();
        UnitName = in.readString();
        State = in.readInt();
        GradeApply = in.readString();
    }

    public String getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public void setEquipmentCategoryID(String equipmentCategoryID) {
        this.EquipmentCategoryID = equipmentCategoryID;
    }

    public String getEquipmentCategoryCode() {
        return EquipmentCategoryCode;
    }

    public void setEquipmentCategoryCode(String equipmentCategoryCode) {
        this.EquipmentCategoryCode = equipmentCategoryCode;
    }

    public String getEquipmentCategoryName() {
        return EquipmentCategoryName;
    }

    public void setEquipmentCategoryName(String equipmentCategoryName) {
        this.EquipmentCategoryName = equipmentCategoryName;
    }

    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        this.Quantity = quantity;
    }

    public float getNumberInAvailable() {
        return NumberInAvailable;
    }

    public void setNumberInAvailable(float numberInAvailable) {
        this.NumberInAvailable = numberInAvailable;
    }

    public float getQuantityAvailableForOrder() {
        return QuantityAvailableForOrder;
    }

    public void setQuantityAvailableForOrder(float quantityAvailableForOrder) {
        this.QuantityAvailableForOrder = quantityAvailableForOrder;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int unitID) {
        this.UnitID = unitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getGradeApply() {
        return GradeApply;
    }

    public void setGradeApply(String gradeApply) {
        this.GradeApply = gradeApply;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(EquipmentCategoryID);
        parcel.writeString(EquipmentCategoryCode);
        parcel.writeString(EquipmentCategoryName);
        parcel.writeFloat(Quantity);
        parcel.writeFloat(NumberInAvailable);
        parcel.writeFloat(QuantityAvailableForOrder);
        parcel.writeInt(UnitID);
        parcel.writeString(UnitName);
        parcel.writeInt(State);
        parcel.writeString(GradeApply);
    }

    /**
     * Parcelable requires this public static field named CREATOR; renaming it stops the system
     * from rebuilding the object.
     */
    public static final Creator<InfoDevice> CREATOR = new Creator<InfoDevice>() {
        @Override
        public InfoDevice createFromParcel(Parcel in) {
            return new InfoDevice(in);
        }

        @Override
        public InfoDevice[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new InfoDevice[size];
        }
    };
}
