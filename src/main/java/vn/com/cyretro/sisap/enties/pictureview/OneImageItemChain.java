/*
 * First-size handler in the chain: adds a OneImage when size is 1, otherwise hands the request to
 * the next link.
 */
package vn.com.cyretro.sisap.enties.pictureview;

import vn.com.cyretro.sisap.enties.news.OneImage;

public class OneImageItemChain extends PictureViews {
    @Override
    public void process(ImageInfor t) {
        if(t.getSize()==1){
            t.getItems().add(new OneImage(t.getMedia()));
        }else{
            // chain must have been set through setNext; if it is null this call throws
            // NullPointerException.
            chain.process(t);
        }
    }
}
