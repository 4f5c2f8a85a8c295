/*
 * Carries a single OrderID string, which is null until setOrderID is called.
 */
package vn.com.cyretro.sisap.enties.param;

public class DeleteEQOrderParameter {

    private String OrderID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }
}
