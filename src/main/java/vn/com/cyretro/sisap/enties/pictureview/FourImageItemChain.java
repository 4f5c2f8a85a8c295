/*
 * Last link of the picture-layout chain: it ends the search and adds a layout for whatever size
 * reaches it.
 */
package vn.com.cyretro.sisap.enties.pictureview;

import vn.com.cyretro.sisap.enties.news.FourImage;
import vn.com.cyretro.sisap.enties.news.MutilImage;

public class FourImageItemChain extends PictureViews {
    @Override
    public void process(ImageInfor t) {
        // Never forwards to chain, so size 4 gets FourImage and any other size reaching here, for
        // example 5 or 0, gets MutilImage.
        if(t.getSize()==4){
            t.getItems().add(new FourImage(t.getMedia()));

        }else{
            t.getItems().add(new MutilImage(t.getMedia()));
        }
    }
}
