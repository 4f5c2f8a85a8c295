package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Accounts the OTP was sent for: those that already existed and those just made. Parcelable, as
 * the OTP screen receives it in its intent; the Parcel constructor reads the lists in the order
 * writeToParcel writes them.
 */
public class SentOTPGalnoNoResponse implements Parcelable {
    private List<ListAccountExist> ListAccountExist;
    private List<ListAccountSucces> ListAccountSucces;

    public SentOTPGalnoNoResponse() {
    }

    protected SentOTPGalnoNoResponse(Parcel in) {
        ListAccountExist = in.createTypedArrayList(vn.com.cyretro.sisap.enties.param.ListAccountExist.CREATOR);
        ListAccountSucces = in.createTypedArrayList(vn.com.cyretro.sisap.enties.param.ListAccountSucces.CREATOR);
    }

    public List<ListAccountExist> getListAccountExist() {
        return ListAccountExist;
    }

    public List<ListAccountSucces> getListAccountSucces() {
        return ListAccountSucces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(ListAccountExist);
        parcel.writeTypedList(ListAccountSucces);
    }

    public static final Creator<SentOTPGalnoNoResponse> CREATOR = new Creator<SentOTPGalnoNoResponse>() {
        @Override
        public SentOTPGalnoNoResponse createFromParcel(Parcel in) {
            return new SentOTPGalnoNoResponse(in);
        }

        @Override
        public SentOTPGalnoNoResponse[] newArray(int size) {
            return new SentOTPGalnoNoResponse[size];
        }
    };
}
