/*
 * Wraps a page of Device results together with a TotalCount. It is Serializable, so it can be
 * stored or passed whole, provided Device is serializable too.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.sisap.enties.device.Device;

public class DeviceBorrowedLongTermResponse implements Serializable {
    private ArrayList<Device> Data;
    private int TotalCount;

    /**
     * Sets only Data; TotalCount stays 0 until setTotalCount is called.
     */
    public DeviceBorrowedLongTermResponse(ArrayList<Device> data) {
        Data = data;
    }

    public ArrayList<Device> getData() {
        return Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setData(ArrayList<Device> data) {
        Data = data;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public DeviceBorrowedLongTermResponse() {
    }
}
