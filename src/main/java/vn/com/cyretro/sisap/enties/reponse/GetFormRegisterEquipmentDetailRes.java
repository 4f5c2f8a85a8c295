/*
 * Carries two lists of DetailDevice entries, one for weekly and one for long-term registration,
 * and lets them pass between Android components as a Parcelable. writeToParcel writes the weekly
 * list first and the long-term list second, and the Parcel constructor reads them back in that
 * same order.
 */
package vn.com.cyretro.sisap.enties.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//Chi tiết loại phiếu đăng ký dài hạn / tuần
public class GetFormRegisterEquipmentDetailRes implements Parcelable {
    private List<DetailDevice> WeekRegistrationDetail;
    private List<DetailDevice> LongTermRegistrationDetail;

    /**
     * Reading in any other order than writeToParcel used would swap the weekly and long-term
     * lists.
     */
    public GetFormRegisterEquipmentDetailRes(Parcel in) {
        WeekRegistrationDetail = in.createTypedArrayList(DetailDevice.CREATOR);
        LongTermRegistrationDetail = in.createTypedArrayList(DetailDevice.CREATOR);
    }

    public static final Creator<GetFormRegisterEquipmentDetailRes> CREATOR = new Creator<GetFormRegisterEquipmentDetailRes>() {
        @Override
        public GetFormRegisterEquipmentDetailRes createFromParcel(Parcel in) {
            return new GetFormRegisterEquipmentDetailRes(in);
        }

        @Override
        public GetFormRegisterEquipmentDetailRes[] newArray(int size) {
            return new GetFormRegisterEquipmentDetailRes[size];
        }
    };

    public List<DetailDevice> getLongTermRegistrationDetail() {
        return LongTermRegistrationDetail;
    }

    public List<DetailDevice> getWeekRegistrationDetail() {
        return WeekRegistrationDetail;
    }

    public void setLongTermRegistrationDetail(List<DetailDevice> longTermRegistrationDetail) {
        LongTermRegistrationDetail = longTermRegistrationDetail;
    }

    public void setWeekRegistrationDetail(List<DetailDevice> weekRegistrationDetail) {
        WeekRegistrationDetail = weekRegistrationDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list, and createTypedArrayList then returns
        // null, so an unset list comes back as null rather than empty.
        dest.writeTypedList(WeekRegistrationDetail);
        dest.writeTypedList(LongTermRegistrationDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
