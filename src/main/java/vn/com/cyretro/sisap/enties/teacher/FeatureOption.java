/*
 * Describes one selectable option: display text, an integer type, a school level and two flags.
 * isVisible defaults to true and isNew to false, and each constructor overload changes at most one
 * of them.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class FeatureOption {
    private String content; // item title cho mỗi option
    private int type;
    /**
     * Starts true, so an option built without the four-argument visibility constructor or
     * setVisible(false) is visible.
     */
    private boolean isVisible = true;
    private boolean isNew = false;
    private int schoolLevel;

    public FeatureOption() {
    }

    public String getContent() {
        return content;
    }

    public int getSchoolLevel() {
        return schoolLevel;
    }

    public int getType() {
        return type;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Keeps the defaults, so the option is visible and not new.
     */
    public FeatureOption(String content, int type, int schoolLevel) {
        this.content = content;
        this.type = type;
        this.schoolLevel = schoolLevel;
    }

    /**
     * Sets isNew and leaves isVisible true. It differs from the next overload only by parameter
     * order: new FeatureOption("a", 2, true, 1) marks the option new.
     */
    public FeatureOption(String content, int type, boolean isNew, int schoolLevel) {
        this.content = content;
        this.type = type;
        this.schoolLevel = schoolLevel;
        this.isNew = isNew;
    }

    /**
     * Sets isVisible and leaves isNew false; for example, new FeatureOption("a", 2, 1, false)
     * builds a hidden option of type 2 at level 1.
     */
    public FeatureOption(String content, int type, int schoolLevel, boolean isVisible) {
        this.content = content;
        this.type = type;
        this.schoolLevel = schoolLevel;
        this.isVisible = isVisible;
    }
}
