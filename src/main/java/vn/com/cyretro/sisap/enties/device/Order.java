/*
 * Models one booking order with its room, dates, subject and grade, sessions, staff IDs and
 * booking flags, each kept behind a getter and setter with no checks. It also implements Android's
 * Parcelable, but only OrderID, OrderCode, OrderDate, ReturnDate and Status travel through a
 * Parcel, so every other field comes back as null, 0 or false. Dates are flattened to epoch
 * milliseconds, with -1 standing for null. The reading constructor must consume values in exactly
 * the order that writeToParcel emits them.
 */
package vn.com.cyretro.sisap.enties.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Order implements Parcelable {
    private String OrderID;
    private String OrderCode;
    private String RoomName;
    /**
     * OrderDate and ReturnDate are the only Date fields that survive parceling; ActualReturnDate,
     * CreatedDate and ModifiedDate are null in any Order rebuilt from a Parcel.
     */
    private Date OrderDate;
    private Date ReturnDate;
    /**
     * Status is an int code that nothing here checks; it is the last value written to and read
     * from a Parcel.
     */
    private int Status;
    private int SubjectID;
    private int GradeID;
    private int NumberOfSection;
    private int NumberOfClass;
    /**
     * The boolean fields drop their Is prefix in accessor names, so IsUseForTeaching is read
     * through isUseForTeaching, IsPractice through isPractice and IsRoomScheduleOrder through
     * isRoomScheduleOrder.
     */
    private boolean IsUseForTeaching;
    private boolean IsPractice;
    /**
     * MorningSection and AfternoonSection are plain strings, and no code here splits or validates
     * them.
     */
    private String MorningSection;
    private String AfternoonSection;
    /**
     * EmployeeIDs is one String, while EmployeeID and TeacherID are separate single IDs; all three
     * are set independently and none of them is parceled.
     */
    private String EmployeeIDs;
    private Date ActualReturnDate;
    private String TeacherID;
    private String EmployeeID;
    private Date CreatedDate;
    private String CreatedUserID;
    private Date ModifiedDate;
    private String RoomID;
    private String Description;
    private String OrganizationID;
    private int LessonOfPracticeID;
    private int SchoolYear;
    private boolean IsRoomScheduleOrder;
    // là đặt lịch nhưng không là thường xuyên hay chu kỳ
    private boolean NotRegular;
    private String LessonOfPracticeName;
    // là đặt lịch cả ngày
    private boolean AllDayEvent;
    private String ClassName;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(Date orderDate) {
        OrderDate = orderDate;
    }

    public Date getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(Date returnDate) {
        ReturnDate = returnDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public int getNumberOfSection() {
        return NumberOfSection;
    }

    public void setNumberOfSection(int numberOfSection) {
        NumberOfSection = numberOfSection;
    }

    public int getNumberOfClass() {
        return NumberOfClass;
    }

    public void setNumberOfClass(int numberOfClass) {
        NumberOfClass = numberOfClass;
    }

    public boolean isUseForTeaching() {
        return IsUseForTeaching;
    }

    public void setUseForTeaching(boolean useForTeaching) {
        IsUseForTeaching = useForTeaching;
    }

    public boolean isPractice() {
        return IsPractice;
    }

    public void setPractice(boolean practice) {
        IsPractice = practice;
    }

    public String getMorningSection() {
        return MorningSection;
    }

    public void setMorningSection(String morningSection) {
        MorningSection = morningSection;
    }

    public String getAfternoonSection() {
        return AfternoonSection;
    }

    public void setAfternoonSection(String afternoonSection) {
        AfternoonSection = afternoonSection;
    }

    public String getEmployeeIDs() {
        return EmployeeIDs;
    }

    public void setEmployeeIDs(String employeeIDs) {
        EmployeeIDs = employeeIDs;
    }

    public Date getActualReturnDate() {
        return ActualReturnDate;
    }

    public void setActualReturnDate(Date actualReturnDate) {
        ActualReturnDate = actualReturnDate;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedUserID() {
        return CreatedUserID;
    }

    public void setCreatedUserID(String createdUserID) {
        CreatedUserID = createdUserID;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public int getLessonOfPracticeID() {
        return LessonOfPracticeID;
    }

    public void setLessonOfPracticeID(int lessonOfPracticeID) {
        LessonOfPracticeID = lessonOfPracticeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public String getLessonOfPracticeName() {
        return LessonOfPracticeName;
    }

    public void setLessonOfPracticeName(String lessonOfPracticeName) {
        LessonOfPracticeName = lessonOfPracticeName;
    }

    /**
     * Leaves every field at its default (null, 0 or false), so callers fill the order through
     * setters.
     */
    public Order() {
    }

    public boolean isRoomScheduleOrder() {
        return IsRoomScheduleOrder;
    }

    public void setRoomScheduleOrder(boolean roomScheduleOrder) {
        IsRoomScheduleOrder = roomScheduleOrder;
    }

    public boolean isNotRegular() {
        return NotRegular;
    }

    public void setNotRegular(boolean notRegular) {
        NotRegular = notRegular;
    }

    public boolean isAllDayEvent() {
        return AllDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        AllDayEvent = allDayEvent;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * Sets exactly the five fields that writeToParcel carries, so an Order built this way and left
     * unchanged round-trips through a Parcel with nothing lost.
     */
    public Order(String orderID, String orderCode, Date orderDate, Date returnDate, int status) {
        OrderID = orderID;
        OrderCode = orderCode;
        OrderDate = orderDate;
        ReturnDate = returnDate;
        Status = status;
    }

    /**
     * Reads string, string, long, long, int in the same order that writeToParcel writes them, and
     * reordering one side without the other shifts each later value into the wrong field. A stored
     * -1 becomes null, and any other long becomes a Date; for example, 86400000 reads back as one
     * day after the epoch. A Date whose time is exactly -1 also reads back as null.
     */
    public Order(Parcel in) {
        OrderID = in.readString();
        OrderCode = in.readString();
        long dat2 = in.readLong();
        OrderDate = dat2 == -1 ? null : new Date(dat2);
        long dat3 = in.readLong();
        ReturnDate = dat3 == -1 ? null : new Date(dat3);
        Status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(OrderID);
        parcel.writeString(OrderCode);
        parcel.writeLong(OrderDate != null ? OrderDate.getTime() : -1);
        parcel.writeLong(ReturnDate != null ? ReturnDate.getTime() : -1);
        parcel.writeInt(Status);
    }

    /**
     * Android uses this static CREATOR to rebuild Orders: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
