/*
 * Holds one borrowing slip as a mutable bean: an identifying code and order id, a start and end
 * date, a numeric status, lesson and session positions, the attached devices, and several pairs of
 * option lists each with its chosen option. Nearly every member is a plain getter or setter with
 * no checks, so any field may be null or zero until a caller sets it. The object can cross Android
 * component boundaries as a Parcelable. However, writeToParcel and the Parcel constructor carry
 * only the scalar and string fields, so the dates, devices, filters, session and all-day flag come
 * back unset after that trip.
 */
package vn.com.cyretro.sisap.enties.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

public class BorrowedSlip implements Parcelable {
    private String numberCode;
    private String orderID;
    private Date startDate;
    private Date endDate;
    private int status;
    private int targetUsing;
    private boolean notRegular;
    private String lessionName;
    private int positionLesson;
    private int positionSession;
    /**
     * Boxed, unlike the other counters, so it can hold null for no value; the parcel code records
     * that case with a separate presence byte.
     */
    private Integer numberSession;
    private int subjectIDAssignment;
    private List<Device> deviceList;

    /**
     * From here on, each option list is paired with a field holding the chosen entry; nothing
     * checks them against each other, so a selection need not be a member of its list.
     */
    private List<ItemFilter> filterSubjet;
    private ItemFilter selectFilterSubjet;
    private List<ItemFilter> filterGrade;
    private ItemFilter selectFilterGrade;
    private List<ItemFilter> filterTarget;
    private ItemFilter selectFilterTarget;
    private List<ItemFilter> filterClass;
    /**
     * Unlike the other selections this one is a list, so several classes can be chosen at once; it
     * stays null until set.
     */
    private List<ItemFilter> selectFilterClass;
    private List<RoomDepartment> filterRoom;
    private RoomDepartment selectFilterRoom;
    private List<Lesson> filterLession;
    private Lesson selectFilterLession;
    private List<ItemFilter> filterSession;
    private ItemFilter selectFilterSession;
    private SessionInDay sessionInDay;
    private boolean allDayEvent;
    private int schoolYearDevice;

    /**
     * Sets only the code, the two dates and the status; every other field keeps its Java default
     * (null, 0 or false) until its setter is called.
     */
    public BorrowedSlip(String numberCode, Date startDate, Date endDate, int status) {
        this.numberCode = numberCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public void setPositionLesson(int positionLesson) {
        this.positionLesson = positionLesson;
    }

    public void setPositionSession(int positionSession) {
        this.positionSession = positionSession;
    }

    public int getPositionLesson() {
        return positionLesson;
    }

    public int getPositionSession() {
        return positionSession;
    }

    public boolean isNotRegular() {
        return notRegular;
    }

    public void setNotRegular(boolean notRegular) {
        this.notRegular = notRegular;
    }

    public List<ItemFilter> getFilterTarget() {
        return filterTarget;
    }

    public ItemFilter getSelectFilterTarget() {
        return selectFilterTarget;
    }

    public void setFilterTarget(List<ItemFilter> filterTarget) {
        this.filterTarget = filterTarget;
    }

    public void setSelectFilterTarget(ItemFilter selectFilterTarget) {
        this.selectFilterTarget = selectFilterTarget;
    }
    public SessionInDay getSessionInDay() {
        return sessionInDay;
    }

    public void setSessionInDay(SessionInDay sessionInDay) {
        this.sessionInDay = sessionInDay;
    }

    public int getSubjectIDAssignment() {
        return subjectIDAssignment;
    }

    public void setSubjectIDAssignment(int subjectIDAssignment) {
        this.subjectIDAssignment = subjectIDAssignment;
    }

    public List<Device> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<Device> deviceList) {
        this.deviceList = deviceList;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public void setNumberCode(String numberCode) {
        this.numberCode = numberCode;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ItemFilter> getFilterClass() {
        return filterClass;
    }

    public List<ItemFilter> getFilterGrade() {
        return filterGrade;
    }

    public List<Lesson> getFilterLession() {
        return filterLession;
    }

    public List<RoomDepartment> getFilterRoom() {
        return filterRoom;
    }

    public List<ItemFilter> getFilterSession() {
        return filterSession;
    }

    public List<ItemFilter> getFilterSubjet() {
        return filterSubjet;
    }

    public List<ItemFilter> getSelectFilterClass() {
        return selectFilterClass;
    }

    public ItemFilter getSelectFilterGrade() {
        return selectFilterGrade;
    }

    public Lesson getSelectFilterLession() {
        return selectFilterLession;
    }

    public RoomDepartment getSelectFilterRoom() {
        return selectFilterRoom;
    }

    public ItemFilter getSelectFilterSession() {
        return selectFilterSession;
    }

    public ItemFilter getSelectFilterSubjet() {
        return selectFilterSubjet;
    }

    public void setFilterClass(List<ItemFilter> filterClass) {
        this.filterClass = filterClass;
    }

    public void setFilterGrade(List<ItemFilter> filterGrade) {
        this.filterGrade = filterGrade;
    }

    public void setFilterLession(List<Lesson> filterLession) {
        this.filterLession = filterLession;
    }

    public void setFilterRoom(List<RoomDepartment> filterRoom) {
        this.filterRoom = filterRoom;
    }

    public void setFilterSession(List<ItemFilter> filterSession) {
        this.filterSession = filterSession;
    }

    public void setFilterSubjet(List<ItemFilter> filterSubjet) {
        this.filterSubjet = filterSubjet;
    }

    public void setSelectFilterClass(List<ItemFilter> selectFilterClass) {
        this.selectFilterClass = selectFilterClass;
    }

    public void setSelectFilterGrade(ItemFilter selectFilterGrade) {
        this.selectFilterGrade = selectFilterGrade;
    }

    public void setSelectFilterLession(Lesson selectFilterLession) {
        this.selectFilterLession = selectFilterLession;
    }

    public void setSelectFilterRoom(RoomDepartment selectFilterRoom) {
        this.selectFilterRoom = selectFilterRoom;
    }

    public void setSelectFilterSession(ItemFilter selectFilterSession) {
        this.selectFilterSession = selectFilterSession;
    }

    public void setSelectFilterSubjet(ItemFilter selectFilterSubjet) {
        this.selectFilterSubjet = selectFilterSubjet;
    }

    public int getSchoolYearDevice() {
        return schoolYearDevice;
    }

    public void setSchoolYearDevice(int schoolYearDevice) {
        this.schoolYearDevice = schoolYearDevice;
    }

    public int getTargetUsing() {
        return targetUsing;
    }

    public void setTargetUsing(int targetUsing) {
        this.targetUsing = targetUsing;
    }

    public Integer getNumberSession() {
        return numberSession;
    }

    public void setNumberSession(Integer numberSession) {
        this.numberSession = numberSession;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    /**
     * Leaves every field at its default, for callers that fill the slip through setters.
     */
    public BorrowedSlip() {
    }

    public boolean isAllDayEvent() {
        return allDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        this.allDayEvent = allDayEvent;
    }

    /**
     * Writes eleven fields in a fixed order that the Parcel constructor reads back one for one;
     * adding, removing or reordering a write without the matching read shifts every later value
     * and corrupts the slip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numberCode);
        dest.writeString(this.orderID);
        dest.writeInt(this.status);
        dest.writeInt(this.targetUsing);
        // The flag goes out as byte 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte((byte) (this.notRegular ? 1 : 0));
        dest.writeString(this.lessionName);
        dest.writeInt(this.positionLesson);
        dest.writeInt(this.positionSession);
        // A presence byte goes before the optional count: null writes just byte 0, while 5 writes
        // byte 1 followed by int 5, so the reader knows whether an int follows.
        if (this.numberSession == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberSession);
        }
        dest.writeInt(this.subjectIDAssignment);
        dest.writeInt(this.schoolYearDevice);
    }

    /**
     * Rebuilds a slip by reading in exactly the order writeToParcel wrote; fields that were never
     * written, such as the dates, device list and filters, stay null, and allDayEvent stays false.
     */
    public BorrowedSlip(Parcel in) {
        this.numberCode = in.readString();
        this.orderID = in.readString();
        this.status = in.readInt();
        this.targetUsing = in.readInt();
        this.notRegular = in.readByte() != 0;
        this.lessionName = in.readString();
        this.positionLesson = in.readInt();
        this.positionSession = in.readInt();
        // Reads the presence byte first; 0 means no int was written, so reading one here would
        // consume the next field's value instead.
        if (in.readByte() == 0) {
            this.numberSession = null;
        } else {
            this.numberSession = in.readInt();
        }
        this.subjectIDAssignment = in.readInt();
        this.schoolYearDevice = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild slips from a parcel, including
     * arrays of them.
     */
    public static final Creator<BorrowedSlip> CREATOR = new Creator<BorrowedSlip>() {
        @Override
        public BorrowedSlip createFromParcel(Parcel source) {
            return new BorrowedSlip(source);
        }

        @Override
        public BorrowedSlip[] newArray(int size) {
            // Only allocates the array; its slots start null.
            return new BorrowedSlip[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
