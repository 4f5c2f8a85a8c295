/*
 * Gson type token that captures the BorrowedSlip type for serializing a slip, and keeps a
 * reference to the binder that created it.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.device.BorrowedSlip;

public class ItemBrrowedSlipBinder$BorrowedSlipTypeToken extends TypeToken<BorrowedSlip> {
    public final ItemBrrowedSlipBinder binder;

    public ItemBrrowedSlipBinder$BorrowedSlipTypeToken(ItemBrrowedSlipBinder binder) {
        super();
        this.binder = binder;
    }
}
