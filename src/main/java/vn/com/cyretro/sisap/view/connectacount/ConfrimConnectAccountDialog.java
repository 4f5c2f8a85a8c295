/*
 * Dialog with a single accept button whose tap depends on connectType. For the ForgetPassword
 * value it closes itself, and for AccountConnected it calls listener. Callers set both public
 * fields before the user taps.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisapteacher.R;

/**
 * <p>Màn khai báo dialog kết nối tài khoản</p>
 * <p>Dựa vào connectType</p>
 */
public class ConfrimConnectAccountDialog extends BaseDialogFragment {
    @Bind(R.id.tvAccept)
    public TextView tvAccept;

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * This must be non-null when connectType is AccountConnected, because the tap calls it without
     * a check.
     */
    public ConfirmListener listener;

    /**
     * This is compared with EnumConnectAccount values. If it matches neither ForgetPassword nor
     * AccountConnected, the tap does nothing.
     */
    public int connectType;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_confirm_connect_account;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        initAcceptClick();
    }

    public final void initAcceptClick() {
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectType == CommonEnum.EnumConnectAccount.ForgetPassword.getValue()) {
                    // getDialog() can be null when the fragment is not shown as a dialog, so the
                    // dismiss is guarded.
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                } else if (connectType == CommonEnum.EnumConnectAccount.AccountConnected.getValue()) {
                    // The dialog is not dismissed on this path. Closing it is left to the
                    // listener.
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    public void setupData() {

    }
}
