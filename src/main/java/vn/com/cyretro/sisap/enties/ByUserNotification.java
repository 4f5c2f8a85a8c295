/*
 * Holds three strings about a user (an avatar link, a name and a user id), and each stays null
 * until its setter runs.
 */
package vn.com.cyretro.sisap.enties;

public class ByUserNotification {
    private String LinkAvatar;
    private String Name;
    private String UserId;

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public String getName() {
        return Name;
    }

    public String getUserId() {
        return UserId;
    }

    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
