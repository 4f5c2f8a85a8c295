/*
 * Wraps a list of EquipmentDetail items and a TotalCount in one Serializable object, in the same
 * Data/TotalCount shape as the Device responses.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.sisap.enties.param.EquipmentDetail;

public class EquipmentDetailResponse implements Serializable {


  private ArrayList<EquipmentDetail> Data;
  private int TotalCount;

  /**
   * Fills only Data; TotalCount stays 0 until set.
   */
  public EquipmentDetailResponse(ArrayList<EquipmentDetail> data) {
    Data = data;
  }

  public ArrayList<EquipmentDetail> getData() {
    return Data;
  }

  public int getTotalCount() {
    return TotalCount;
  }

  public void setData(ArrayList<EquipmentDetail> data) {
    Data = data;
  }

  public void setTotalCount(int totalCount) {
    TotalCount = totalCount;
  }

  public EquipmentDetailResponse() {
  }
}
