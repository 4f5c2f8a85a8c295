/*
 * Pairs an image address string with the Android ImageView it belongs to, so both travel as one
 * value. Note that the two-argument constructor takes the view first and the url second.
 */
package vn.com.cyretro.sisap.enties.chat;

import android.widget.ImageView;

public class GroupImage {
    private String url;
    /**
     * Null when built with the no-argument constructor, until setIvAvatar runs.
     */
    private ImageView ivAvatar;

    public GroupImage() {
    }

    public ImageView getIvAvatar() {
        return ivAvatar;
    }

    public String getUrl() {
        return url;
    }

    public void setIvAvatar(ImageView ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GroupImage(ImageView ivAvatar, String url) {
        this.ivAvatar = ivAvatar;
        this.url = url;
    }
}
