/*
 * Carries a list of selected path strings and an isVideo flag.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.ArrayList;

public class ListImageChooseComment {

    private ArrayList<String> listPathSelected;

    private boolean isVideo;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here; isVideo starts false until setVideo is called.
     */
    public ListImageChooseComment(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;

    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
