/*
 * Holds one media entry (an ID, an integer type, a name and a link) that Realm can store and that
 * Android can pass between components in a Parcel. The public getters and setters never touch the
 * fields; they go through the realmGet$/realmSet$ accessors of the proxy interface, which on an
 * unmanaged instance read or write the fields. writeToParcel and the Parcel constructor form a
 * pair whose field order must stay identical.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_MediaDataRealmProxyInterface;

public class MediaData extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_datanewfeed_dataresult_MediaDataRealmProxyInterface {

    /**
     * Returns 0 because the parcel carries only strings and an int, never a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String MediaID;
    private int Type;
    private String Name;
    private String Link;

    public String getLink() {
        return realmGet$Link();
    }

    public String getMediaID() {
        return realmGet$MediaID();
    }

    public String getName() {
        return realmGet$Name();
    }

    public int getType() {
        return realmGet$Type();
    }

    public void setLink(String link) {
        realmSet$Link(link);
    }

    public void setMediaID(String mediaID) {
        realmSet$MediaID(mediaID);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setType(int type) {
        realmSet$Type(type);
    }

    /**
     * Writes MediaID, Type, Name and Link in that order. The Parcel constructor reads them back in
     * the same order, so adding or moving a field here needs the same change there, or every later
     * value is read at the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$MediaID());
        dest.writeInt(this.realmGet$Type());
        dest.writeString(this.realmGet$Name());
        dest.writeString(this.realmGet$Link());
    }

    /**
     * Rebuilds an unmanaged instance from a parcel. Null strings written by writeToParcel come
     * back as null.
     */
    public MediaData(Parcel in) {
        this.realmSet$MediaID(in.readString());
        this.realmSet$Type(in.readInt());
        this.realmSet$Name(in.readString());
        this.realmSet$Link(in.readString());
    }

    /**
     * No-argument constructor, which Realm needs to create instances.
     */
    public MediaData() {
    }

    /**
     * Lets Android rebuild MediaData objects, and arrays of them, from parcels. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel source) {
            return new MediaData(source);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    @Override
    public String realmGet$Link() {
        return Link;
    }

    @Override
    public String realmGet$MediaID() {
        return MediaID;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public int realmGet$Type() {
        return Type;
    }

    @Override
    public void realmSet$Link(String Link) {
        this.Link = Link;
    }

    @Override
    public void realmSet$MediaID(String MediaID) {
        this.MediaID = MediaID;
    }

    @Override
    public void realmSet$Name(String Name) {
        this.Name = Name;
    }

    @Override
    public void realmSet$Type(int Type) {
        this.Type = Type;
    }
}
