/*
 * Groups a Header, a PostTextContent and a StatusNewsFeed into one plain object that is neither
 * stored in Realm nor Parcelable. It holds the references it is given without copying them.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class NewsFeed {
    private Header header;
    private PostTextContent postTextContent;
    private StatusNewsFeed status;

    public NewsFeed(Header header, PostTextContent postTextContent, StatusNewsFeed statusNewsFeed) {
        this.header = header;
        this.postTextContent = postTextContent;
        this.status = statusNewsFeed;
    }

    public Header getHeader() {
        return header;
    }

    public PostTextContent getPostTextContent() {
        return postTextContent;
    }

    public StatusNewsFeed getStatus() {
        return status;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setPostTextContent(PostTextContent postTextContent) {
        this.postTextContent = postTextContent;
    }

    public void setStatus(StatusNewsFeed status) {
        this.status = status;
    }

    /**
     * Leaves all three references null until the setters are called.
     */
    public NewsFeed() {

    }
}
