package vn.com.cyretro.sisap.enties.evaluatepreschool;

/**
 * Position in the evaluation list of the first row of a month, keyed by the month's text.
 */
public class MonthIndex {
    private int position;

    public MonthIndex(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
