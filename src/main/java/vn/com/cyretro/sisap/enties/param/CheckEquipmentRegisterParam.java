/*
 * Holds one OrderScheduleIDs string, a public field also reachable through its getter and setter.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckEquipmentRegisterParam {
    public String OrderScheduleIDs;

    public String getOrderScheduleIDs() {
        return OrderScheduleIDs;
    }

    public void setOrderScheduleIDs(String orderScheduleIDs) {
        OrderScheduleIDs = orderScheduleIDs;
    }
}
