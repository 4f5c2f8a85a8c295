/*
 * Plain Serializable holder for a target group id and name, an avatar url and a user name, used
 * without Realm or Parcel. Fields not set by the chosen constructor stay null.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import java.io.Serializable;

public class Post implements Serializable {

    /**
     * id của community muốn post lên
     */
    private String groupID;
    /**
     * Avatar location as a string; nothing here checks its form.
     */
    private String avatarUrl;
    /**
     * tên của community muốn post lên
     */
    private String groupName;
    private String userName;

    /**
     * Leaves userName null.
     */
    public Post(String avatarUrl, String groupID, String groupName) {
        this.avatarUrl = avatarUrl;
        this.groupID = groupID;
        this.groupName = groupName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Takes the same argument order as the three-argument constructor, with userName last.
     */
    public Post(String avatarUrl, String groupID, String groupName, String userName) {
        this.groupID = groupID;
        this.avatarUrl = avatarUrl;
        this.groupName = groupName;
        this.userName = userName;
    }

    /**
     * Sets only avatarUrl; groupID, groupName and userName stay null.
     */
    public Post(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
