/*
 * A Parcelable pair of start and end Dates. Each Date is parcelled as its millisecond time, with
 * -1 written when the Date is null, and the Parcel constructor reads them back in the same order.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class OptionSelectDate implements Parcelable {
    private Date startDate;
    private Date endDate;

    public OptionSelectDate() {
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates are written as longs from getTime, and a null Date becomes -1; for example, a null
        // startDate and an endDate at 1000 ms write -1 and then 1000.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
    }

    /**
     * Stores the given Dates as they are; either may be null, and their order is not checked.
     */
    public OptionSelectDate(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
    public OptionSelectDate(Parcel in) {
        long tmpStartDate = in.readLong();
        // A read value of -1 turns back into null; any other long becomes a new Date with that
        // millisecond time.
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
    }

    public static final Parcelable.Creator<OptionSelectDate> CREATOR = new Parcelable.Creator<OptionSelectDate>() {
        @Override
        public OptionSelectDate createFromParcel(Parcel source) {
            return new OptionSelectDate(source);
        }

        @Override
        public OptionSelectDate[] newArray(int size) {
            return new OptionSelectDate[size];
        }
    };
}
