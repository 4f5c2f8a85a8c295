/*
 * Pairs a text item with a kind that marks it as a number, a note or a clear action.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class ItemCalculator {
    private String item;
    private CALCULATOR_TYPE type;

    /**
     * Leaves type null, so a switch on getType() for such an item throws NullPointerException.
     */
    public ItemCalculator(String item) {
        this.item = item;
    }

    public ItemCalculator(String item, CALCULATOR_TYPE type) {
        this.item = item;
        this.type = type;
    }

    public String getItem() {
        return item;
    }

    public CALCULATOR_TYPE getType() {
        return type;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setType(CALCULATOR_TYPE type) {
        this.type = type;
    }

    public enum CALCULATOR_TYPE {
        NUMBER,
        NOTE,
        CLEAR
    }
}
