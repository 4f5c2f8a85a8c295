/*
 * Mutable, parcelable record of a playback window index, a position and a volume setting, used to
 * restore media playback. The no-argument constructor and reset both set window -1, position
 * Long.MIN_VALUE + 1 and an unmuted volume of 1.0. Equality and hashing use only window and
 * position, so two records that differ only in volume are equal.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represent media playback info to restore playback for media from adapter.
 *
 */
public class PlaybackInfo implements Parcelable {
    /**
     * Shared instance holding the default values; toString tells it apart by identity, not by
     * value.
     */
    public static final PlaybackInfo SCRAP = new PlaybackInfo();
    public int window;
    public long position;
    public VolumeInfo volume;

    public PlaybackInfo(int window, long position) {
        this.window = window;
        this.position = position;
        // Default volume: not muted, level 1.0.
        this.volume = new VolumeInfo(false, 1F);
    }

    public PlaybackInfo(int window, long position, VolumeInfo volume) {
        this.window = window;
        this.position = position;
        this.volume = volume;
    }

    public PlaybackInfo() {
        // Goes through the two-argument constructor, so the volume also gets the unmuted 1.0
        // default.
        this(-1, -9223372036854775807L);
    }

    public PlaybackInfo(Parcel in) {
        window = in.readInt();
        position = in.readLong();
        // The read order must match writeToParcel: int, then long, then the volume parcelable.
        volume = in.readParcelable(VolumeInfo.class.getClassLoader());
    }

    public static final Creator<PlaybackInfo> CREATOR = new Creator<PlaybackInfo>() {
        @Override
        public PlaybackInfo createFromParcel(Parcel in) {
            return new PlaybackInfo(in);
        }

        @Override
        public PlaybackInfo[] newArray(int size) {
            return new PlaybackInfo[size];
        }
    };

    public long getPosition() {
        return position;
    }

    public int getWindow() {
        return window;
    }

    public VolumeInfo getVolume() {
        return volume;
    }

    public void reset() {
        this.window = -1;
        this.position = -9223372036854775807L;
        // Restores the no-argument constructor's values with a new VolumeInfo.
        this.volume = new VolumeInfo(false, 1F);
    }


    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackInfo)) return false;

        PlaybackInfo info = (PlaybackInfo) o;

        if (window != info.window) return false;
        // Volume is left out of the comparison, in line with hashCode.
        return position == info.position;
    }

    public void setWindow(int window) {
        this.window = window;
    }

    public void setVolume(VolumeInfo volume) {
        this.volume = volume;
    }

    @Override
    public int hashCode() {
        int result = window;
        // Folds the 64-bit position into 32 bits by XORing its halves; for example, window 2 and
        // position 5 give 31*2+5 = 67.
        result = 31 * result + (int) (position ^ (position >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (this == SCRAP) {
            return "Info:SCRAP";
        } else {
            return "Info{" +
                    "window=" + window +
                    ", position=" + position +
                    ", volume=" + volume +
                    '}';
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(window);
        dest.writeLong(position);
        // The write order mirrors the Parcel constructor.
        dest.writeParcelable(volume, flags);
    }
}
