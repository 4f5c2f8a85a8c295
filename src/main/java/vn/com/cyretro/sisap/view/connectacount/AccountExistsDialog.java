/*
 * A dialog sized to wrap its content, which shows the account-exists layout and forwards a tap on
 * its continue text to the listener given at construction. setupData depends on initViews having
 * set tvContinue first.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisapteacher.R;

/**
 * The ValidFragment lint warning is suppressed because the listener comes in through the
 * constructor, not through a no-argument constructor and arguments.
 */
@SuppressLint("ValidFragment")
public class AccountExistsDialog extends BaseDialogFragment {
    public OnContinueListener listener;

    public AccountExistsDialog(OnContinueListener listener) {
        this.listener = listener;
    }

    public TextView tvContinue;

    public interface OnContinueListener {
        void onContinueClicked();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_account_exits;
    }

    @Override
    public String getDialogTag() {
        return "DialogAccountExits";
    }

    @Override
    public void initViews(View view) {
        tvContinue = (TextView) view.findViewById(R.id.tvContinues);
    }

    @Override
    public void setupData() {
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing, and the dialog stays open because nothing
                // here dismisses it.
                if (listener != null) {
                    listener.onContinueClicked();
                }
            }
        });
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
