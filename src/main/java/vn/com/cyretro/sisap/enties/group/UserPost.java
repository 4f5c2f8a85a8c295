/*
 * Pairs an avatar link string with a name string and does nothing else. The three constructors
 * differ only in which of the two fields they leave null.
 */
package vn.com.cyretro.sisap.enties.group;

public class UserPost {
    private String LinkAvatar;
    private String Name;

    public UserPost() {
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public String getName() {
        return Name;
    }

    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }

    public void setName(String name) {
        Name = name;
    }

    public UserPost(String linkAvatar) {
        this.LinkAvatar = linkAvatar;
    }

    public UserPost(String linkAvatar, String name) {
        LinkAvatar = linkAvatar;
        Name = name;
    }
}
