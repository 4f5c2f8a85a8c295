/*
 * Pairs a list of Order records with a list of DetailOrder records, kept by reference through
 * getters and setters; each list stays null until it is set.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.List;

public class OrderInfoReponse {
    private List<Order> EQOrderInfo;
    private List<DetailOrder> EQOrderDetailInfo;

    public List<Order> getEQOrderInfo() {
        return EQOrderInfo;
    }

    public void setEQOrderInfo(List<Order> EQOrderInfo) {
        this.EQOrderInfo = EQOrderInfo;
    }

    public List<DetailOrder> getEQOrderDetailInfo() {
        return EQOrderDetailInfo;
    }

    public void setEQOrderDetailInfo(List<DetailOrder> EQOrderDetailInfo) {
        this.EQOrderDetailInfo = EQOrderDetailInfo;
    }
}
