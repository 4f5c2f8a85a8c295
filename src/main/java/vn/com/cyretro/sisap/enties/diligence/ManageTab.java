package vn.com.cyretro.sisap.enties.diligence;

/**
 * Bus event asking the diligence screens to reload and to show the tab given (2 is the list of
 * leave requests).
 */
public class ManageTab {
    private int tab;

    public ManageTab(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
