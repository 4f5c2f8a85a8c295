/*
 * Gathers the data for a comment request: post id, author, text, parent comment id, a type code,
 * comment id, video URL, company code, file paths, raw file bytes, user name, group name and a
 * push-notify string. Every field has a plain getter and setter. There is only the default
 * constructor, so all fields start null or 0.
 */
package vn.com.cyretro.sisap.enties.group;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PostCommentMediaParam {

    private String PostID;
    private String ByUser;
    private String Content;
    private String ParentCommentID;
    /**
     * An int code that is stored as given; nothing here checks its range.
     */
    private int TypeComment;
    private String CommentID;
    private String VideoURL;
    private String CompanyCode;
    /**
     * The stream is held by reference, so bytes written to it after setFileBytes are visible
     * through getFileBytes, and the reverse also holds.
     */
    private ByteArrayOutputStream fileBytes;
    /**
     * Stored exactly as passed to setFiles, without copying; null until that setter runs.
     */
    private List<String> Files;
    private String userName;
    private String GroupName;
    /**
     * A single String rather than a list; this class does no splitting or parsing of it.
     */
    private String ListUserPushNotify;

    public String getListUserPushNotify() {
        return ListUserPushNotify;
    }

    public void setListUserPushNotify(String listUserPushNotify) {
        ListUserPushNotify = listUserPushNotify;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getPostID() {
        return PostID;
    }

    public String getByUser() {
        return ByUser;
    }

    public String getContent() {
        return Content;
    }

    public String getParentCommentID() {
        return ParentCommentID;
    }

    public int getTypeComment() {
        return TypeComment;
    }

    public String getCommentID() {
        return CommentID;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setByUser(String byUser) {
        ByUser = byUser;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setParentCommentID(String parentCommentID) {
        ParentCommentID = parentCommentID;
    }

    public void setTypeComment(int typeComment) {
        TypeComment = typeComment;
    }

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ByteArrayOutputStream getFileBytes() {
        return fileBytes;
    }

    public void setFileBytes(ByteArrayOutputStream fileBytes) {
        this.fileBytes = fileBytes;
    }

    public void setFiles(List<String> files) {
        Files = files;
    }

}
