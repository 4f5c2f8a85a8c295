package vn.com.cyretro.sisap.enties.achievedpoints;

/**
 * Bus event telling the score input screens the longest score text allowed for the chosen
 * score type.
 */
public class ItemTypeScoreEvent {
    private int length;

    public ItemTypeScoreEvent(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
