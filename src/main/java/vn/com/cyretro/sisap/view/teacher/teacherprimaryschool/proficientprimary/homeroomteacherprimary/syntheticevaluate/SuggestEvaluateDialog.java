/*
 * Shows a full-screen dialog that, when its container is tapped, notifies an optional listener and
 * then closes. newInstance creates the dialog with an empty argument Bundle and stores the
 * listener directly in the field. onCreateView binds the views and onDestroyView unbinds them.
 * setupData attaches the click handler to lnContainer, so it only works after the views are bound.
 * initViews also writes a flag to MISACache.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate;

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

public class SuggestEvaluateDialog extends BaseDialogFragment {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    /**
     * Set only through newInstance and not saved in the arguments, so a dialog recreated by the
     * system has a null listener, which setupData's handler skips.
     */
    public OnSuggestClickListener listener;

    public static SuggestEvaluateDialog newInstance(OnSuggestClickListener listener) {

        Bundle args = new Bundle();
        SuggestEvaluateDialog fragment = new SuggestEvaluateDialog();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void setupData() {
        try {
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before dismiss, so the callback runs while the dialog
                    // is still open.
                    if (listener != null) {
                        listener.onSuggestClick();
                    }
                    dismiss();
                }
            });
        } catch (Exception ex) {
            // An exception while attaching the handler is passed to MISACommon with a label and
            // not rethrown. The container is then left with no click action.
            MISACommon.handleException(ex, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View v) {
        ButterKnife.bind(this, v);
        // Writes true under KEY_INTRODUCE each time initViews runs, whether or not the suggestion
        // is ever tapped.
        MISACache.getInstance().putBooleanValue("KEY_INTRODUCE",true);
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
        // Unbinding after the superclass call sets the four view fields to null, so the fragment
        // keeps no views once its hierarchy is destroyed.
        ButterKnife.unbind(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_study_suggest_evaluate;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    /**
     * Because both width and height return MATCH_PARENT, the dialog window fills the screen.
     */
    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    /**
     * Called when the suggestion is tapped
     */
    public interface OnSuggestClickListener {
        void onSuggestClick();
    }
}
