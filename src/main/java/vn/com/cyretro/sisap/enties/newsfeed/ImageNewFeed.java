/*
 * Wraps a list of Integer values given at construction; the list is held by reference, not copied.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import java.util.List;

public class ImageNewFeed {
    public List<Integer> getListImage() {
        return listImage;
    }

    public void setListImage(List<Integer> listImage) {
        this.listImage = listImage;
    }

    private List<Integer> listImage;

    public ImageNewFeed(List<Integer> listImage) {
        this.listImage = listImage;
    }
}
