/*
 * Bundles a NewFeedRespone with view state for one post: a keyboard flag, a list position, an
 * update type and a notification flag. As a Parcelable it can pass between Android components, and
 * the Parcel constructor must read the five fields in the order writeToParcel writes them.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedDetail implements Parcelable {
    private NewFeedRespone newFeed;
    private boolean isShowKeyboard;
    private int position;

    private boolean isCheckNotification;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    /**
     * Plain int with no checked range; every constructor except the Parcel one leaves it 0.
     */
    private int updateType;

    /**
     * Leaves position and updateType 0 and isCheckNotification false.
     */
    public NewsFeedDetail(NewFeedRespone newFeed,boolean isShowKeyboard) {
        this.newFeed = newFeed;
        this.isShowKeyboard =isShowKeyboard;
    }

    /**
     * Also sets the notification flag; position and updateType still start at 0.
     */
    public NewsFeedDetail(NewFeedRespone newFeed, boolean isShowKeyboard, boolean isCheckNotification) {
        this.newFeed = newFeed;
        this.isShowKeyboard = isShowKeyboard;
        this.isCheckNotification = isCheckNotification;
    }

    public NewsFeedDetail() {

    }

    public void setCheckNotification(boolean checkNotification) {
        isCheckNotification = checkNotification;
    }

    public boolean isCheckNotification() {
        return isCheckNotification;
    }


    public int getPosition() {
        return position;
    }


    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    /**
     * Reads the response, position, keyboard flag, update type and notification flag in the same
     * order writeToParcel uses, so a change on one side misplaces every later value. Booleans come
     * back from a byte, and any non-zero byte means true.
     */
    public NewsFeedDetail(Parcel in) {
        newFeed = in.readParcelable(NewFeedRespone.class.getClassLoader());
        position = in.readInt();
        isShowKeyboard = in.readByte() != 0;
        updateType = in.readInt();
        isCheckNotification = in.readByte() != 0;


    }

    public static final Creator<NewsFeedDetail> CREATOR = new Creator<NewsFeedDetail>() {
        @Override
        public NewsFeedDetail createFromParcel(Parcel in) {
            return new NewsFeedDetail(in);
        }

        @Override
        public NewsFeedDetail[] newArray(int size) {
            return new NewsFeedDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeParcelable(newFeed, flags);
        dest.writeInt(position);
        dest.writeByte((byte) (isShowKeyboard ? 1 : 0));
        dest.writeInt(updateType);
        dest.writeByte((byte) (isCheckNotification ? 1 : 0));
    }
}
