/*
 * Pairs an option name with an integer type and a chosen flag.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class OptionSubject {
    private int type;
    /**
     * Read through isChoose() and written through setChoose(boolean); the no-arg constructor
     * leaves it false.
     */
    private boolean isChoose;
    private String optionName;

    public OptionSubject() {
    }

    public String getOptionName() {
        return optionName;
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

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Arguments go in the order type, name, chosen flag.
     */
    public OptionSubject(int type, String optionName, boolean isChoose) {
        this.type = type;
        this.optionName = optionName;
        this.isChoose = isChoose;
    }

}
