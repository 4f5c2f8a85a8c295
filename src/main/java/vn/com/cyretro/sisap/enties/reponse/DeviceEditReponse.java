/*
 * Carries a list of Device items together with a TotalCount in one Serializable object, with the
 * same fields and accessors as DeviceReponse.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.sisap.enties.device.Device;

public class DeviceEditReponse implements Serializable {
  private ArrayList<Device> Data;
  private int TotalCount;

  /**
   * Only Data is filled here, leaving TotalCount at 0.
   */
  public DeviceEditReponse(ArrayList<Device> data) {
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

  public DeviceEditReponse() {
  }
}
