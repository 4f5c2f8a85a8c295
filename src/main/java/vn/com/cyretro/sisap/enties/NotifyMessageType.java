/*
 * Lists three message change kinds, ADD, REMOVE and MODIFY, each paired with an integer code.
 */
package vn.com.cyretro.sisap.enties;

public enum NotifyMessageType {
    ADD(1),
    REMOVE(2),
    MODIFY(3);
    private int value;

    private NotifyMessageType(int value) {
        setValue(value);
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Unknown codes such as 0 or 7 also yield MODIFY; the fixed literals ignore any setValue
     * change.
     */
    public static NotifyMessageType getType(int val) {
        switch (val) {
            case 1:
                return ADD;
            case 2:
                return REMOVE;
            case 3:
                return MODIFY;
        }
        return MODIFY;
    }
}
