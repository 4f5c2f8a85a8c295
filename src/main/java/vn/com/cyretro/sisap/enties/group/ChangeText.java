package vn.com.cyretro.sisap.enties.group;

/**
 * Bus event carrying the member search text typed on the group info screen.
 */
public class ChangeText {
    private String text;

    public ChangeText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
