/*
 * Plain holder for a single string value, scoreOften, with a getter and setter.
 */
package vn.com.cyretro.sisap.enties.study;

public class ScoreTitle {
    private String scoreOften; // điểm miệng

    public String getScoreOften() {
        return scoreOften;
    }

    public void setScoreOften(String scoreOften) {
        this.scoreOften = scoreOften;
    }
}
