/*
 * Checks that a group header in either device-management adapter shows the up arrow when it is
 * bound while its group is already open. Each adapter gets the same one-group list, opens the
 * group with toggleGroup, and only then creates and binds its header. So the arrow has to come
 * from the bind itself, not from an open or close event.
 */
package app.device.borrow2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter2.ArrowHeaderViewHolder;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.view.teacher.common.device.managerdevice.ManagerDeviceAdapter;
import vn.com.cyretro.sisapteacher.R;

/**
 * Jobs I1-I8: a device loan list's group header, bound again while its group is open, shows the
 * same up arrow that opening the group shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandableTitleViewHolderTest {

    @Test
    public void rebindOpenGroup_showsUpArrow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        // One group holding a single empty Order is enough to produce one header.
        List<ExpandableGroup<Order>> groups = Collections.singletonList(
                new ExpandableGroup<>("Phòng Lý", new ArrayList<>(Collections.singletonList(new Order()))));

        ManagerDeviceAdapter device = new ManagerDeviceAdapter(groups, host, null);
        // The group is opened before the header exists, so no expand event ever reaches this
        // holder.
        device.toggleGroup(groups.get(0));
        ExpandableTitleViewHolder header = device.onCreateGroupViewHolder(parent, 0);
        device.onBindGroupViewHolder(header, 0, groups.get(0));
        // getCreatedFromResId reports which drawable resource the arrow image was loaded from.
        assertEquals(R.drawable.ic_arrow_drop_up_black, shadowOf(header.arrowView.getDrawable()).getCreatedFromResId());

        // This adapter has the same simple name but lives in another package and uses its own
        // header type, ArrowHeaderViewHolder.
        vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice.ManagerDeviceAdapter department =
                new vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice.ManagerDeviceAdapter(groups, host, null);
        department.toggleGroup(groups.get(0));
        ArrowHeaderViewHolder departmentHeader = department.onCreateGroupViewHolder(parent, 0);
        department.onBindGroupViewHolder(departmentHeader, 0, groups.get(0));
        assertEquals(R.drawable.ic_arrow_drop_up_black, shadowOf(departmentHeader.arrowImage.getDrawable()).getCreatedFromResId());
    }
}
