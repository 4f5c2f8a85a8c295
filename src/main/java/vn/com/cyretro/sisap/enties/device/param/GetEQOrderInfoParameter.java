/*
 * Request holder carrying one order ID string, which is null until set.
 */
package vn.com.cyretro.sisap.enties.device.param;

public class GetEQOrderInfoParameter {



    private String OrderID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }
}
