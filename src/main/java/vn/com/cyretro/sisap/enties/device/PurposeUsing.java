/*
 * Wraps a single int typeUsing, set through the constructor or the setter; the no-argument form
 * leaves it at 0.
 */
package vn.com.cyretro.sisap.enties.device;

public class PurposeUsing {
    public PurposeUsing() {
    }

    private int typeUsing;

    public int getTypeUsing() {
        return typeUsing;
    }

    public void setTypeUsing(int typeUsing) {
        this.typeUsing = typeUsing;
    }

    public PurposeUsing(int typeUsing) {
        this.typeUsing = typeUsing;
    }

}
