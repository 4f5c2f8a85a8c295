/*
 * Shows a wrap-content dialog whose one text view sends the user to the teacher app. A tap asks
 * the package manager for the app's launch intent and starts it. When no launch intent comes back,
 * it opens a store page instead. Views are bound when the view is created and again in initViews,
 * and unbound in onDestroyView.
 */
package vn.com.cyretro.sisap.view.misaidv2.confirmloginteacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisapteacher.R;

public class ConfirmLoginTeacherDialog extends BaseDialogFragment {

    @Bind(R.id.tvUseTeacher)
    public TextView tvUseTeacher;

    private void openTeacherApp(View view) {
        Intent launch = getContext().getPackageManager()
                .getLaunchIntentForPackage("vn.com.cyretro.sisapteacher");

        // A null launch intent means the package is not installed or has no launcher activity. In
        // that case the store URL string resource is formatted with the same package name and
        // opened as a view intent.
        if (launch != null) {
            startActivity(launch);

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format(getContext().getString(R.string.appirator_market_url), "vn.com.cyretro.sisapteacher")));
            startActivity(intent);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_confirm_login_teacher;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    public static ConfirmLoginTeacherDialog newInstance() {

        // The arguments bundle stays empty; the dialog reads no input.
        Bundle args = new Bundle();

        ConfirmLoginTeacherDialog sampleDialog = new ConfirmLoginTeacherDialog();
        sampleDialog.setArguments(args);
        return sampleDialog;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        tvUseTeacher.setOnClickListener(view1 -> openTeacherApp(view1));
    }

    @Override
    public void setupData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvUseTeacher once the view is gone.
        ButterKnife.unbind(this);
    }
}
