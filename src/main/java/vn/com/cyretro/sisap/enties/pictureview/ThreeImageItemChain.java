/*
 * Handles size 3 by adding a ThreeImage and passes every other size to the next link.
 */
package vn.com.cyretro.sisap.enties.pictureview;

import vn.com.cyretro.sisap.enties.news.ThreeImage;

public class ThreeImageItemChain extends PictureViews {
    @Override
    public void process(ImageInfor t) {
        if(t.getSize()==3){
            t.getItems().add(new ThreeImage(t.getMedia()));
        }else{
            // Requires setNext to have been called, otherwise a size other than 3 throws
            // NullPointerException here.
            chain.process(t);
        }
    }
}
