/*
 * Carries one NewsFeedDetail, null until set; the field is public, so the accessors are optional.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

public class DeletePost {
    public NewsFeedDetail getNewsFeedDetail() {
        return newsFeedDetail;
    }

    public void setNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        this.newsFeedDetail = newsFeedDetail;
    }

    public NewsFeedDetail newsFeedDetail;
}
