/*
 * Wraps a single order identifier, given at construction and replaceable through its setter.
 */
package vn.com.cyretro.sisap.enties.device;

public class CopyBorrowed {
    private String OrderID;

    public CopyBorrowed(String orderID) {
        OrderID = orderID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }
}
