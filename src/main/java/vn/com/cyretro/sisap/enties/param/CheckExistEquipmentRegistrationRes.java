/*
 * Holds a public IsRedirect flag, an int RoomID and a Date string. The boolean's accessors are
 * isRedirect and setRedirect, and the defaults are false, 0 and null.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckExistEquipmentRegistrationRes {

    public boolean IsRedirect;
    public int RoomID;
    public String Date;

    public String getDate() {
        return Date;
    }

    public int getRoomID() {
        return RoomID;
    }

    public boolean isRedirect() {
        return IsRedirect;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setRedirect(boolean redirect) {
        IsRedirect = redirect;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }
}
