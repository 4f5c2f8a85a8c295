package vn.com.cyretro.sisap.enties.group.shareiamge;

/**
 * First row of the post editor: the name of the user who writes the post.
 */
public class InforUser {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
