/*
 * Full-screen introduction dialog that closes on a tap on its container. initViews sets the cache
 * flag KEY_INTRODUCE_DEPARTMENT to true once the views are set up, which marks the introduction as
 * shown.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SuggestIntroDepartmentDialog extends BaseDialogFragment {
    @Bind (R.id.ivBack)
    public ImageView ivBack;
    @Bind (R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    /**
     * Created with an empty argument bundle; this class reads no arguments.
     */
    public static SuggestIntroDepartmentDialog newInstance() {

        Bundle args = new Bundle();

        SuggestIntroDepartmentDialog fragment = new SuggestIntroDepartmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupData() {
        try {
            // The container carries the only click listener here, and a tap on it dismisses the
            // dialog.
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        // The flag is written when the views are initialised, before any tap, so the introduction
        // counts as shown however the dialog is closed.
        MISACache.getInstance().putBooleanValue("KEY_INTRODUCE_DEPARTMENT", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields become usable after this bind and are cleared by the unbind in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_suggest_intro_department;
    }

    /**
     * A fixed tag string is returned to the base dialog class.
     */
    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
