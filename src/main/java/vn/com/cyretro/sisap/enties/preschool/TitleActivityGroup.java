/*
 * A group title paired with an int background colour.
 */
package vn.com.cyretro.sisap.enties.preschool;

public class TitleActivityGroup {
    private String nameGroup;
    /**
     * An int with no range check; it stays 0 when the name-only or no-argument constructor is
     * used.
     */
    private int colorBackground;

    public TitleActivityGroup(String nameGroup, int colorBackground) {
        this.nameGroup = nameGroup;
        this.colorBackground = colorBackground;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public String getNameGroup() {
        return nameGroup;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public void setNameGroup(String nameGroup) {
        this.nameGroup = nameGroup;
    }

    /**
     * Sets only the name, so colorBackground keeps its default of 0.
     */
    public TitleActivityGroup(String nameGroup){
        this.nameGroup=nameGroup;
    }

    public TitleActivityGroup() {
    }
}
