/*
 * Collects the values for a group post: post id, content and content link, a TypeLink code, old
 * and new file lists, group and user ids and names, the author as a UserPost, and an optional
 * link-preview thumbnail. Only plain accessors and the default constructor exist, so every field
 * is null or 0 until set.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;

public class PostParam {

    private String PostID;
    private String ContentLink;
    /**
     * Holds a whole UserPost object rather than an id; UserID below is a separate string set on
     * its own.
     */
    private UserPost ByUser;
    private String Content;
    private int TypeLink;
    /**
     * OldFiles is one String while Files is a List of strings. The two are set independently, and
     * nothing here merges them.
     */
    private String OldFiles;
    private String GroupID;
    private String UserID;
    private String UserName;
    private String GroupName;
    /**
     * Null unless setPreviewLinkInfoThumbnail is called; the object is kept by reference.
     */
    private PreviewLinkInfoThumbnail previewLinkInfoThumbnail;
    private List<String> Files;

    public PreviewLinkInfoThumbnail getPreviewLinkInfoThumbnail() {
        return previewLinkInfoThumbnail;
    }

    public void setPreviewLinkInfoThumbnail(PreviewLinkInfoThumbnail previewLinkInfoThumbnail) {
        this.previewLinkInfoThumbnail = previewLinkInfoThumbnail;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPostID() {
        return PostID;
    }

    public String getContentLink() {
        return ContentLink;
    }

    public UserPost getByUser() {
        return ByUser;
    }

    public String getContent() {
        return Content;
    }

    public int getTypeLink() {
        return TypeLink;
    }

    public String getOldFiles() {
        return OldFiles;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setContentLink(String contentLink) {
        ContentLink = contentLink;
    }

    public void setByUser(UserPost userPost) {
        ByUser = userPost;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setTypeLink(int typeLink) {
        TypeLink = typeLink;
    }

    public void setOldFiles(String oldFiles) {
        OldFiles = oldFiles;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> files) {
        Files = files;
    }

}
