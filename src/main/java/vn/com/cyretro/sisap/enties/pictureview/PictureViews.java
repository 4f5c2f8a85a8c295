/*
 * Base of a chain of handlers, where each handles an ImageInfor itself or passes it to the link
 * set by setNext.
 */
package vn.com.cyretro.sisap.enties.pictureview;

public abstract class PictureViews {
    /**
     * Null until setNext is called.
     */
    public PictureViews chain;
    public void setNext(PictureViews nextInLinePictureViews){
        this.chain=nextInLinePictureViews;
    }
    public abstract void process(ImageInfor t);

}
