/*
 * Plain bean carrying a comment author's display name and avatar link string, with no validation;
 * both stay null until set.
 */
package vn.com.cyretro.sisap.enties.commentloadmode;

public class UserComment {
    private String LinkAvatar;
    private String Name;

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
}
