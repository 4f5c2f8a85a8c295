/*
 * Shows a full-screen hint dialog about switching to room and department management. The base
 * dialog inflates the layout from getLayoutResId, and the views are bound in both onCreateView and
 * initViews. initViews also stores true under KEY_INTRODUCE_ROOM_DEPARTMENT in the shared cache.
 * setupData then fills the image and text and makes a tap anywhere on the container close the
 * dialog, so it relies on the views already being bound. onDestroyView unbinds the fields.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SuggestIntroRoomDepartmentDialog extends BaseDialogFragment {
    //region Variable
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;
    //endregion

    //region Init Data
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_suggest_intro_department;
    }

    @Override
    public void setupData() {
        // Any exception while filling the views is caught and passed to the common handler with a
        // fixed context string, so a setup failure leaves the dialog open instead of crashing.
        try {
            ivSetup.setImageResource(R.drawable.ic_see_calendar_department);
            tvContent.setText(getString(R.string.click_to_switch_manager_room_department));

            // The whole container is the close target, so a tap anywhere in the full-screen layout
            // dismisses the dialog.
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        // The flag is written as soon as views are initialised, before the user sees or dismisses
        // anything.
        MISACache.getInstance().putBooleanValue("KEY_INTRODUCE_ROOM_DEPARTMENT", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds right after the base class inflates the view; initViews binds the same fields
        // again on the same view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the bound fields, so code running after this
        // point must not touch them.
        ButterKnife.unbind(this);
    }

    //endregion

    //region Override
    @Override
    public String getDialogTag() {
        // Returns the same tag as SuggestSelectDeviceDialog, so anything that looks dialogs up by
        // tag cannot tell these two apart.
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        // Width and height both return MATCH_PARENT, so the dialog fills the window in both
        // directions.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    //endregion
}
