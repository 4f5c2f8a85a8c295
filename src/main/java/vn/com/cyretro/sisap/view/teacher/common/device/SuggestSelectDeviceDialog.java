/*
 * Shows a full-screen hint dialog built from dialog_suggest_device_year. newInstance creates it
 * with an empty argument Bundle. The views are bound in onCreateView and again in initViews.
 * initViews also stores true under KEY_INTRODUCE_DEVICE in the shared cache. setupData adds only a
 * tap-to-dismiss listener on the container, and onDestroyView unbinds the fields. Unlike the
 * room-department hint, this dialog leaves the image, title and text as the layout defines them.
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

public class SuggestSelectDeviceDialog extends BaseDialogFragment {
    //region Variable
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;
    //endregion

    //region Constructor
    public static SuggestSelectDeviceDialog newInstance() {
        // The Bundle is empty, so setArguments only ensures the fragment has a non-null arguments
        // object.
        Bundle args = new Bundle();
        SuggestSelectDeviceDialog fragment = new SuggestSelectDeviceDialog();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Init Data
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_suggest_device_year;
    }

    @Override
    public void setupData() {
        try {
            // Tapping anywhere on the full-screen container closes the dialog; there is no other
            // close path here besides the system ones.
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        } catch (Exception e) {
            // Errors from adding the listener are caught and reported under a fixed context
            // string.
            MISACommon.handleException(e, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        // The cache flag is set to true on view setup, whether or not the user goes on to dismiss
        // the dialog.
        MISACache.getInstance().putBooleanValue("KEY_INTRODUCE_DEVICE", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here as well as in initViews means the fields are set even if the base class
        // calls initViews later.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView; the fields are null from here on.
        ButterKnife.unbind(this);
    }

    //endregion

    //region Override
    @Override
    public String getDialogTag() {
        // Same tag string as the room-department hint dialog.
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        // Both dimensions return MATCH_PARENT, so the dialog covers the whole window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    //endregion
}
