package vn.com.cyretro.sisap.enties.device;

import section.DeviceSection;

import java.util.List;

/**
 * DeviceSection with a title heading over a list of Order items.
 */
public class ManagerDevice extends DeviceSection<Order> {
    public ManagerDevice(String title, List<Order> list) {
        super(title, list);
    }
}
