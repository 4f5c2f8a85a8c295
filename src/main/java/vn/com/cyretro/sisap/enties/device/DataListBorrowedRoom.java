/*
 * Holds one list of orders in a room-named field, read and replaced through a plain getter and
 * setter.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.List;

public class DataListBorrowedRoom {
    private List<Order> EQOrderRoom;

    public List<Order> getEQOrderRoom() {
        return EQOrderRoom;
    }

    public void setEQOrderRoom(List<Order> EQOrderRoom) {
        this.EQOrderRoom = EQOrderRoom;
    }
}
