/*
 * Holds five int score counts, one for each score kind, each read and written through its own
 * getter and setter with no checks.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class SettingResult {
    /**
     * Every count defaults to 0 when never set, so 0 cannot be told apart from a missing value,
     * and negative numbers are stored as given.
     */
    private int NumberOfScoreM;
    private int NumberOfScore15Min;
    private int NumberOfScore45Min;
    private int NumberOfScoreHK;
    private int NumberOfScoreAction;

    public int getNumberOfScore15Min() {
        return NumberOfScore15Min;
    }

    public int getNumberOfScore45Min() {
        return NumberOfScore45Min;
    }

    public int getNumberOfScoreAction() {
        return NumberOfScoreAction;
    }

    public int getNumberOfScoreHK() {
        return NumberOfScoreHK;
    }

    public int getNumberOfScoreM() {
        return NumberOfScoreM;
    }

    public void setNumberOfScore15Min(int numberOfScore15Min) {
        NumberOfScore15Min = numberOfScore15Min;
    }

    public void setNumberOfScore45Min(int numberOfScore45Min) {
        NumberOfScore45Min = numberOfScore45Min;
    }

    public void setNumberOfScoreAction(int numberOfScoreAction) {
        NumberOfScoreAction = numberOfScoreAction;
    }

    public void setNumberOfScoreHK(int numberOfScoreHK) {
        NumberOfScoreHK = numberOfScoreHK;
    }

    public void setNumberOfScoreM(int numberOfScoreM) {
        NumberOfScoreM = numberOfScoreM;
    }
}
