package vn.com.cyretro.sisap.enties.device;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Expandable group with a title heading over a list of Order items.
 */
public class ManagerDevice extends ExpandableGroup<Order> {
    public ManagerDevice(String title, List<Order> list) {
        super(title, list);
    }
}
