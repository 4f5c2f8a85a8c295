/*
 * Wraps a single StatusNewsFeed reference, set at construction and replaceable through the setter;
 * no null check is made.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class ListLike {

    public StatusNewsFeed getStatusNewsFeed() {
        return statusNewsFeed;
    }

    public void setStatusNewsFeed(StatusNewsFeed statusNewsFeed) {
        this.statusNewsFeed = statusNewsFeed;
    }

    private StatusNewsFeed statusNewsFeed;

    public ListLike(StatusNewsFeed statusNewsFeed) {
        this.statusNewsFeed = statusNewsFeed;
    }

}
