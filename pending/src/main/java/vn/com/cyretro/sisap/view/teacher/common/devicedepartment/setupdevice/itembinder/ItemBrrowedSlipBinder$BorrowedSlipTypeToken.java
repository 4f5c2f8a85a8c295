package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import va.a_2;

import vn.com.cyretro.sisap.enties.device.BorrowedSlip;

/**
 * Supplies the BorrowedSlip type for openCalendar. The binder field is never read here.
 */
public class ItemBrrowedSlipBinder$BorrowedSlipTypeToken extends a_2<BorrowedSlip> {
    public final ItemBrrowedSlipBinder binder;

    public ItemBrrowedSlipBinder$BorrowedSlipTypeToken(ItemBrrowedSlipBinder binder) {
        super();
        this.binder = binder;
    }
}
