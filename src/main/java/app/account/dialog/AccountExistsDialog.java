/*
 * A dialog sized to wrap its content that shows the dialog_forgot_password_account_teacher layout
 * and closes when its one text view is tapped. initViews finds tvContinue in the inflated view and
 * setupData attaches the click listener to it, so setupData needs initViews to have run first or
 * it dereferences a null field.
 */
package app.account.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisapteacher.R;

@SuppressLint("ValidFragment")

public class AccountExistsDialog extends BaseDialogFragment {

    public TextView tvContinue;

    @Override
    public void setupData() {
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews(View view) {
        tvContinue = (TextView) view.findViewById(R.id.tvContinues);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_forgot_password_account_teacher;
    }

    @Override
    public String getDialogTag() {
        return "DialogAccountExits";
    }

    @Override
    public int getDialogWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return LayoutParams.WRAP_CONTENT;
    }

}
