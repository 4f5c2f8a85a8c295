/*
 * Describes one picked media item by its path, a checked flag, a video flag and a date, built
 * through one of three constructors.
 */
package vn.com.cyretro.sisap.enties;

import java.util.Date;

public class ItemPicture {
    private boolean isCheck;
    private String path;
    private boolean isVideo;
    /**
     * No constructor sets date, so it stays null until setDate is called.
     */
    private Date date;

    /**
     * Leaves isVideo false, so video items need the three-argument constructor or setVideo.
     */
    public ItemPicture(String path, boolean isCheck) {
        this.path = path;
        this.isCheck = isCheck;
    }

    public ItemPicture() {
    }

    public Date getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public ItemPicture(String path, boolean isCheck, boolean isVideo) {
        this.path = path;
        this.isCheck = isCheck;
        this.isVideo = isVideo;
    }
}
