/*
 * Parcelable pair of a mute flag and a volume level that can be copied or changed in place.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain volume info to be applied to player.
 *
 */
public final class VolumeInfo implements Parcelable {
    public boolean mute;
    public float volume;

    public VolumeInfo(boolean mute, float volume) {
        this.mute = mute;
        this.volume = volume;
    }

    /**
     * Copies the values out of info, which must not be null.
     */
    public VolumeInfo(VolumeInfo info) {
        this(info.isMute(), info.getVolume());
    }

    public float getVolume() {
        return volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMuteAndVolume(boolean mute, float volume) {
        this.mute = mute;
        this.volume = volume;
    }

    public VolumeInfo(Parcel in) {
        // The flag is written as the byte 1 or 0; any non-zero byte reads back as true.
        mute = in.readByte() != 0;
        volume = in.readFloat();
    }

    /**
     * As a ClassLoaderCreator it can receive a class loader from readParcelable; both creation
     * paths ignore the loader and read the same two fields.
     */
    public static final Creator<VolumeInfo> CREATOR = new ClassLoaderCreator<VolumeInfo>() {
        @Override
        public VolumeInfo createFromParcel(Parcel in) {
            return new VolumeInfo(in);
        }

        @Override
        public VolumeInfo[] newArray(int size) {
            return new VolumeInfo[size];
        }

        @Override
        public VolumeInfo createFromParcel(Parcel source, ClassLoader loader) {
            return new VolumeInfo(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VolumeInfo.class != o.getClass()) return false;

        VolumeInfo that = (VolumeInfo) o;

        if (mute != that.mute) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == does
        // not.
        return Float.compare(that.volume, volume) == 0;
    }

    @Override
    public int hashCode() {
        int result = (mute ? 1 : 0);
        // Because -0.0f == +0.0f is true, both zeros hash to 0; for example, muted with volume 0
        // gives 31*1+0 = 31.
        result = 31 * result + (volume != +0.0f ? Float.floatToIntBits(volume) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Vol{" +
                "mute=" + mute +
                ", volume=" + volume +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mute ? 1 : 0));
        dest.writeFloat(volume);
    }
}
