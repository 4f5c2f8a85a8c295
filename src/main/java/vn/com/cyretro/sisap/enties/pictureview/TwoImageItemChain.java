/*
 * Handles size 2 by adding a TowImage and passes every other size to the next link.
 */
package vn.com.cyretro.sisap.enties.pictureview;

import vn.com.cyretro.sisap.enties.news.TowImage;

public class TwoImageItemChain extends PictureViews {
    @Override
    public void process(ImageInfor t) {
        if(t.getSize()==2){
            t.getItems().add(new TowImage(t.getMedia()));
        }else{
            // Requires setNext to have been called, otherwise a size other than 2 throws
            // NullPointerException here.
            chain.process(t);
        }
    }
}
