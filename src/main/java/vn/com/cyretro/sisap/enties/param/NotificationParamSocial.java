/*
 * Holds a single string ID, which is null until setID is called.
 */
package vn.com.cyretro.sisap.enties.param;

public class NotificationParamSocial {
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
