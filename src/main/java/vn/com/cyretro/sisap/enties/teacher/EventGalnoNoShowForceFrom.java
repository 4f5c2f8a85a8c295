/*
 * Carries one boolean flag, set at construction or through setShowForceFrom and read through
 * isShowForceFrom.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class EventGalnoNoShowForceFrom {
    private boolean isShowForceFrom;

    public boolean isShowForceFrom() {
        return isShowForceFrom;
    }

    public void setShowForceFrom(boolean showForceFrom) {
        isShowForceFrom = showForceFrom;
    }

    public EventGalnoNoShowForceFrom(boolean isShowForceFrom) {
        this.isShowForceFrom = isShowForceFrom;
    }

    /**
     * Leaves the flag false.
     */
    public EventGalnoNoShowForceFrom() {
    }
}
