/*
 * Wrapper that holds a list of RoomDepartment items in Data, which is null until setData is
 * called.
 */
package vn.com.cyretro.sisap.enties.device.param;

import java.util.List;

import vn.com.cyretro.sisap.enties.device.RoomDepartment;

public class ListRoomDepartment {
    private List<RoomDepartment> Data;

    public List<RoomDepartment> getData() {
        return Data;
    }

    public void setData(List<RoomDepartment> data) {
        Data = data;
    }
}
