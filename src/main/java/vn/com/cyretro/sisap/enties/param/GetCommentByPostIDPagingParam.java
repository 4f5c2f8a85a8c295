package vn.com.cyretro.sisap.enties.param;

/**
 * Paged request for the comments of the post PostID. LoadStatus tells the direction to load
 * (CommonEnum.TypeLoadMoreComment) and CommentID the comment the page starts from; Take is the
 * page size.
 */
public class GetCommentByPostIDPagingParam {
    private String PostID;
    private String CommentID;
    private int LoadStatus;
    private int Take;

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }

    public String getCommentID() {
        return CommentID;
    }

    public void setCommentID(String commentID) {
        this.CommentID = commentID;
    }

    public int getLoadStatus() {
        return LoadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.LoadStatus = loadStatus;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
