package vn.com.cyretro.sisap.enties.preschool;

/**
 * Bus event switching pull-to-refresh on or off while a nested pager is scrolled.
 */
public class EnableSwipeRefresh {
    private boolean enable;

    public EnableSwipeRefresh(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
