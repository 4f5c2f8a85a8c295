package vn.com.cyretro.sisap.enties.newsfeedv2.media;

/**
 * One link in the media layout chain. Each link either handles the count itself or passes the
 * request on to the next link.
 */
public abstract class MediaViews {
    /**
     * Next link. The one-, two- and three-item links call it without a null check, so each of them
     * needs a successor before process runs.
     */
    public MediaViews chain;

    public abstract void process(MediaInfor request);

    /**
     * Set next Media Item in chain
     */
    public void setNext(MediaViews nextMediaInChain) {
        this.chain = nextMediaInChain;
    }
}
