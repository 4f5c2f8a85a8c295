/*
 * Plain result holder, not a Realm model, that pairs a list of pinned posts with a list of
 * ordinary posts. Both lists stay null until set, and the getters return the stored list itself.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import java.util.List;

public class ListPostAndPinResult {
    private List<NewFeedRespone> PinnedPost;
    private List<NewFeedRespone> ListPost;

    public List<NewFeedRespone> getListPost() {
        return ListPost;
    }

    public List<NewFeedRespone> getPinnedPost() {
        return PinnedPost;
    }

    public void setListPost(List<NewFeedRespone> listPost) {
        ListPost = listPost;
    }

    public void setPinnedPost(List<NewFeedRespone> pinnedPost) {
        PinnedPost = pinnedPost;
    }
}
