/*
 * Pairs an int Index with an int Value as one entry of the Regularly list; both read 0 until set.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

public class ListRegularly {

    private int Index;
    private int Value;

    public ListRegularly() {
    }

    public int getIndex() {
        return Index;
    }

    public int getValue() {
        return Value;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setValue(int value) {
        Value = value;
    }
}
