/*
 * Holds one equipment registration (its lesson, class, subject, employee, date range and list of
 * InfoDevice items) and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so both sides must change together. Dates travel as
 * millisecond longs, with -1 standing for null. The no-argument constructor and the setters build
 * an instance field by field instead.
 */
package vn.com.cyretro.sisap.enties.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class DetailDevice implements Parcelable {
    private String ClassApply;
    private String ClassName;
    private String Lesson;
    private String LessonName;
    private String ListEquipment;
    private String PurposeOrder;
    private int PurposeOrderID;
    /**
     * Items of the registration. A null list survives a parcel round trip as null, because
     * writeTypedList and createTypedArrayList both encode a missing list as a length of -1.
     */
    private List<InfoDevice> Equipmentdetails;
    private String SessionApply;
    private String SubjectID;
    private String SubjectName;
    private String CreatedBy;
    private String DayRange;
    private String EmployeeID;
    private String EmployeeName;
    private int EntityState;
    private int EquipmentRegistrationID;
    private Date FromDate;
    private String OrganizationID;
    private int RangeType;
    private int RangeValue;
    private Date ToDate;
    private int TotalRoom;
    private int TotalSession;
    private int NumberCode;
    private String Day;
    private int LessonID;
    /**
     * Starts at 0 for instances made by the no-argument constructor; the Parcel constructor
     * overwrites it with the parceled value.
     */
    private int BorrowedLongTermType=0;
    private int Type;
    /**
     * CreatedDate, ModifiedDate and RegistrationDate are set only through their setters and are
     * not written to the Parcel, so a copy rebuilt from a Parcel holds null for all three.
     */
    private Date CreatedDate;
    private Date ModifiedDate;
    private Date RegistrationDate;

    /**
     * Reads each value in the exact order writeToParcel wrote it. A Parcel carries no field names,
     * so reading one field early or late shifts every later read onto the wrong bytes.
     */
    public DetailDevice(Parcel in) {
        ClassApply = in.readString();
        ClassName = in.readString();
        Lesson = in.readString();
        LessonName = in.readString();
        ListEquipment = in.readString();
        PurposeOrder = in.readString();
        PurposeOrderID = in.readInt();
        // Delegates each element to InfoDevice.CREATOR, so this step only lines up if InfoDevice
        // reads back exactly what its own writeToParcel wrote.
        Equipmentdetails = in.createTypedArrayList(InfoDevice.CREATOR);
        SessionApply = in.readString();
        SubjectID = in.readString();
        SubjectName = in.readString();
        CreatedBy = in.readString();
        DayRange = in.readString();
        EmployeeID = in.readString();
        EmployeeName = in.readString();
        EntityState = in.readInt();
        EquipmentRegistrationID = in.readInt();
        // A stored -1 is the null marker from writeToParcel; any other value is taken as epoch
        // milliseconds, so 1000 becomes a Date one second after the epoch.
        long tmpFromDate = in.readLong();
        FromDate = tmpFromDate == -1 ? null : new Date(tmpFromDate);
        OrganizationID = in.readString();
        RangeType = in.readInt();
        RangeValue = in.readInt();
        long tmpToDate = in.readLong();
        ToDate = tmpToDate == -1 ? null : new Date(tmpToDate);
        TotalRoom = in.readInt();
        TotalSession = in.readInt();
        NumberCode = in.readInt();
        Day = in.readString();
        LessonID = in.readInt();
        BorrowedLongTermType = in.readInt();
        Type = in.readInt();
    }

    public int getBorrowedLongTermType() {
        return BorrowedLongTermType;
    }

    public String getClassApply() {
        return ClassApply;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public String getDay() {
        return Day;
    }

    public String getDayRange() {
        return DayRange;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getEntityState() {
        return EntityState;
    }

    public int getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in
     * anything later written to a Parcel.
     */
    public List<InfoDevice> getEquipmentdetails() {
        return Equipmentdetails;
    }

    public Date getFromDate() {
        return FromDate;
    }

    public String getLesson() {
        return Lesson;
    }

    public int getLessonID() {
        return LessonID;
    }

    public String getLessonName() {
        return LessonName;
    }

    public String getListEquipment() {
        return ListEquipment;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public int getNumberCode() {
        return NumberCode;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getPurposeOrder() {
        return PurposeOrder;
    }

    public int getPurposeOrderID() {
        return PurposeOrderID;
    }

    public int getRangeType() {
        return RangeType;
    }

    public int getRangeValue() {
        return RangeValue;
    }

    public Date getRegistrationDate() {
        return RegistrationDate;
    }

    public String getSessionApply() {
        return SessionApply;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public Date getToDate() {
        return ToDate;
    }

    public int getTotalRoom() {
        return TotalRoom;
    }

    public int getTotalSession() {
        return TotalSession;
    }

    public int getType() {
        return Type;
    }

    public void setBorrowedLongTermType(int borrowedLongTermType) {
        BorrowedLongTermType = borrowedLongTermType;
    }

    public void setClassApply(String classApply) {
        ClassApply = classApply;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDayRange(String dayRange) {
        DayRange = dayRange;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setEquipmentRegistrationID(int equipmentRegistrationID) {
        EquipmentRegistrationID = equipmentRegistrationID;
    }

    public void setEquipmentdetails(List<InfoDevice> equipmentdetails) {
        Equipmentdetails = equipmentdetails;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setLessonID(int lessonID) {
        LessonID = lessonID;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public void setListEquipment(String listEquipment) {
        ListEquipment = listEquipment;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setNumberCode(int numberCode) {
        NumberCode = numberCode;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setPurposeOrder(String purposeOrder) {
        PurposeOrder = purposeOrder;
    }

    public void setPurposeOrderID(int purposeOrderID) {
        PurposeOrderID = purposeOrderID;
    }

    public void setRangeType(int rangeType) {
        RangeType = rangeType;
    }

    public void setRangeValue(int rangeValue) {
        RangeValue = rangeValue;
    }

    public void setRegistrationDate(Date registrationDate) {
        RegistrationDate = registrationDate;
    }

    public void setSessionApply(String sessionApply) {
        SessionApply = sessionApply;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }

    public void setTotalRoom(int totalRoom) {
        TotalRoom = totalRoom;
    }

    public void setTotalSession(int totalSession) {
        TotalSession = totalSession;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ClassApply);
        parcel.writeString(ClassName);
        parcel.writeString(Lesson);
        parcel.writeString(LessonName);
        parcel.writeString(ListEquipment);
        parcel.writeString(PurposeOrder);
        parcel.writeInt(PurposeOrderID);
        parcel.writeTypedList(Equipmentdetails);
        parcel.writeString(SessionApply);
        parcel.writeString(SubjectID);
        parcel.writeString(SubjectName);
        parcel.writeString(CreatedBy);
        parcel.writeString(DayRange);
        parcel.writeString(EmployeeID);
        parcel.writeString(EmployeeName);
        parcel.writeInt(EntityState);
        parcel.writeInt(EquipmentRegistrationID);
        // Null becomes -1 so the reader can tell an absent date from a real one. For example, a
        // FromDate of 0 ms is written as 0 and read back as Date(0), while null is written as -1
        // and read back as null.
        parcel.writeLong(FromDate != null ? FromDate.getTime() : -1);
        parcel.writeString(OrganizationID);
        parcel.writeInt(RangeType);
        parcel.writeInt(RangeValue);
        parcel.writeLong(ToDate != null ? ToDate.getTime() : -1);
        parcel.writeInt(TotalRoom);
        parcel.writeInt(TotalSession);
        parcel.writeInt(NumberCode);
        parcel.writeString(Day);
        parcel.writeInt(LessonID);
        parcel.writeInt(BorrowedLongTermType);
        parcel.writeInt(Type);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances.
     * createFromParcel hands the Parcel to the constructor, and newArray makes an array of nulls
     * of the requested size.
     */
    public static final Creator<DetailDevice> CREATOR = new Creator<DetailDevice>() {
        @Override
        public DetailDevice createFromParcel(Parcel in) {
            return new DetailDevice(in);
        }

        @Override
        public DetailDevice[] newArray(int size) {
            return new DetailDevice[size];
        }
    };

    /**
     * Leaves every field at its default (null, 0, or the 0 given to BorrowedLongTermType) for
     * callers that fill the object through setters.
     */
    public DetailDevice() {

    }
}
