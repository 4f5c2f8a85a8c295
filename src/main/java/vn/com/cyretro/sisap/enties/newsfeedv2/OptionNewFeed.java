/*
 * Describes one option by an int icon, a name and an int type. The only constructor needs all
 * three, so no instance is built empty, though each value can still be replaced through its
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

public class OptionNewFeed {
    public OptionNewFeed(int icon, String name, int type) {
        Icon = icon;
        Name = name;
        this.type = type;
    }

    public int getIcon() {
        return Icon;
    }

    public String getName() {
        return Name;
    }

    public int getType() {
        return type;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int Icon;
    private String Name;
    private int type;

}
