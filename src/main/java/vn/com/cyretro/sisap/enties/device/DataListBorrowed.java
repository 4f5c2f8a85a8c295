/*
 * Holds a list of orders in one field, exposed through a plain getter and setter.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.List;

public class DataListBorrowed {
    private List<Order> EQOrders;

    public List<Order> getEQOrders() {
        return EQOrders;
    }

    public void setEQOrders(List<Order> EQOrders) {
        this.EQOrders = EQOrders;
    }
}
