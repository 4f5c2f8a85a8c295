/*
 * Pairs an ArrayList of Device with a TotalCount in a Serializable holder, each reachable through
 * plain getters and setters.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.sisap.enties.device.Device;

public class DeviceReponse implements Serializable {
    private ArrayList<Device> Data;
    private int TotalCount;

    /**
     * This constructor leaves TotalCount at 0; set it separately when a count is known.
     */
    public DeviceReponse(ArrayList<Device> data) {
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

    public DeviceReponse() {
    }
}
