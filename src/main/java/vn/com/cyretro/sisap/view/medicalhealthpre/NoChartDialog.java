/*
 * Displays a full-screen dialog built from the dialog_no_chart layout that closes when the user
 * taps the outer area or the close icon. Its view fields are injected by ButterKnife after the
 * base class inflates the view, and they are released again in onDestroyView. setupData attaches
 * the two dismiss listeners, so it needs those fields to be bound already.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre;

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

import vn.com.cyretro.sisapteacher.R;

public class NoChartDialog extends BaseDialogFragment {

    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    @Bind(R.id.tvClose)
    public ImageView tvClose;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Left empty because the fields are filled by ButterKnife.bind in onCreateView.
     */
    @Override
    public void initViews(View view) {

    }

    @Override
    public void setupData() {
        setupClickListeners();
    }

    public final void setupClickListeners() {
        lnOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super returns the inflated view, otherwise setupClickListeners
        // would find lnOutside and tvClose still null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null so the fragment no longer holds its destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_no_chart;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
