/*
 * Carries a list of selected path strings plus isVideo and isComment flags. Three constructors let
 * the caller set none, one or both flags up front.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.ArrayList;

public class ListImageUpload {


    /**
     * Kept by reference from whichever constructor or setter supplied it; no copy is made.
     */
    private ArrayList<String> listPathSelected;

    private boolean isVideo;

    private boolean isComment;

    /**
     * With only the list given, both flags stay false. The two-argument form sets isVideo only,
     * and the three-argument form sets isVideo and isComment.
     */
    public ListImageUpload(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;

    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public boolean isComment() {
        return isComment;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public ListImageUpload(ArrayList<String> listPathSelected, boolean isVideo) {
        this.listPathSelected = listPathSelected;
        this.isVideo = isVideo;
    }

    public ListImageUpload(ArrayList<String> listPathSelected, boolean isVideo, boolean isComment) {
        this.listPathSelected = listPathSelected;
        this.isVideo = isVideo;
        this.isComment = isComment;
    }
}
