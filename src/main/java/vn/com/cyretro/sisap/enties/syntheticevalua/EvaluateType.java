/*
 * Plain, non-persisted option entry holding a display name, an integer type code and a selected
 * flag, all read and changed through the accessors.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

public class EvaluateType {
    private String name;
    private int type;
    /**
     * Starts false unless the three-argument constructor sets it; setChoose changes it later.
     */
    private boolean isChoose;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EvaluateType() {
    }

    public EvaluateType(String name, int type, boolean isChoose) {
        this.name = name;
        this.type = type;
        this.isChoose = isChoose;
    }

    /**
     * Leaves isChoose at false, Java's default for boolean fields.
     */
    public EvaluateType(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
