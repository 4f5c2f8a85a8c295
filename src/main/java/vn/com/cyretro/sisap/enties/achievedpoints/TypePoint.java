/*
 * Describes one entry in a selectable list of score types: a numeric type, a label, flags for
 * selected and selectable, and a count limit. Five constructors each set a different subset of
 * these fields and leave the rest at Java defaults, so which constructor is used decides which
 * values are real.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

/***
 * object lưu data của list chọn loại điểm
 */
public class TypePoint {
    private int type;
    private String name;//name object
    private boolean isSelected;
    private boolean isCanChoose;
    private int maxLengthScore;//số lượng điểm tối đa
    public TypePoint(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public TypePoint(int type, String name, boolean isSelected) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * The only constructor that sets isCanChoose and maxLengthScore; every other one leaves them
     * false and 0.
     */
    public TypePoint(int type, String name, boolean isSelected, boolean isCanChoose, int maxLengthScore) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
        this.isCanChoose = isCanChoose;
        this.maxLengthScore = maxLengthScore;
    }

    /**
     * Leaves type at 0, so entries built this way or through the name-only constructor share type
     * 0 unless setType is called.
     */
    public TypePoint(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public TypePoint(String name) {
        this.name = name;
    }

    public int getMaxLengthScore() {
        return maxLengthScore;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isCanChoose() {
        return isCanChoose;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCanChoose(boolean canChoose) {
        isCanChoose = canChoose;
    }

    public void setMaxLengthScore(int maxLengthScore) {
        this.maxLengthScore = maxLengthScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
