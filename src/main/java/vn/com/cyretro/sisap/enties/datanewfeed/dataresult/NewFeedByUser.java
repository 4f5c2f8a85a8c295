/*
 * Describes the author of a feed post (user ID, name, avatar link and two date strings) as a Realm
 * object that can also travel in an Android Parcel. Public accessors go through the
 * realmGet$/realmSet$ methods rather than the fields. The Parcel constructor and writeToParcel
 * must agree on the order of the five strings. CreatedDate and ModifiedDate have no plain getter
 * or setter here; they are reached only through the realm accessors and the parcel.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedByUserRealmProxyInterface;

public class NewFeedByUser extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedByUserRealmProxyInterface {
    @Override
    public int describeContents() {
        return 0;
    }

    private String UserId;
    private String Name;
    private String LinkAvatar;
    /**
     * Dates are held as plain strings, and nothing in this class parses or checks them.
     */
    private String CreatedDate;
    private String ModifiedDate;

    /**
     * Reads UserId, Name, LinkAvatar, CreatedDate and ModifiedDate in the order writeToParcel
     * writes them. All five are strings, so a mismatch in order raises no error and silently moves
     * values into the wrong fields.
     */
    public NewFeedByUser(Parcel in) {
        this.realmSet$UserId(in.readString());
        this.realmSet$Name(in.readString());
        this.realmSet$LinkAvatar(in.readString());
        this.realmSet$CreatedDate(in.readString());
        this.realmSet$ModifiedDate(in.readString());
    }


    public String getLinkAvatar() {
        return realmGet$LinkAvatar();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getUserId() {
        return realmGet$UserId();
    }

    public void setLinkAvatar(String linkAvatar) {
        realmSet$LinkAvatar(linkAvatar);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setUserId(String userId) {
        realmSet$UserId(userId);
    }


    /**
     * Writes the five strings in the constructor's order. Null values are allowed and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$UserId());
        dest.writeString(this.realmGet$Name());
        dest.writeString(this.realmGet$LinkAvatar());
        dest.writeString(this.realmGet$CreatedDate());
        dest.writeString(this.realmGet$ModifiedDate());
    }

    /**
     * Needed by Realm, which creates instances without arguments. All fields start null.
     */
    public NewFeedByUser() {
    }

    /**
     * Used by Parcel readers such as NewFeedRespone's constructor, which calls readParcelable with
     * this class's loader to rebuild ByUser.
     */
    public static final Creator<NewFeedByUser> CREATOR = new Creator<NewFeedByUser>() {
        @Override
        public NewFeedByUser createFromParcel(Parcel source) {
            return new NewFeedByUser(source);
        }

        @Override
        public NewFeedByUser[] newArray(int size) {
            return new NewFeedByUser[size];
        }
    };

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$LinkAvatar() {
        return LinkAvatar;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$UserId() {
        return UserId;
    }

    @Override
    public void realmSet$CreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    @Override
    public void realmSet$LinkAvatar(String LinkAvatar) {
        this.LinkAvatar = LinkAvatar;
    }

    @Override
    public void realmSet$ModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    @Override
    public void realmSet$Name(String Name) {
        this.Name = Name;
    }

    @Override
    public void realmSet$UserId(String UserId) {
        this.UserId = UserId;
    }
}
