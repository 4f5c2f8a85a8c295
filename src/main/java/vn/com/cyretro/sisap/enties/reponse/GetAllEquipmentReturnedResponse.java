/*
 * Holds one page of EquipmentReturns in PageData with a separate TotalCount; nothing ties
 * TotalCount to the list's size, so ten entries may report 57.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

import vn.com.cyretro.sisap.enties.EquipmentReturns;

public class GetAllEquipmentReturnedResponse {

    private List<EquipmentReturns> PageData;
    private int TotalCount;

    public GetAllEquipmentReturnedResponse() {

    }

    public List<EquipmentReturns> getPageData() {
        return PageData;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setPageData(List<EquipmentReturns> pageData) {
        PageData = pageData;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

}
