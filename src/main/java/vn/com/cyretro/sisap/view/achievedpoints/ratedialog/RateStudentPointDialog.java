/*
 * A dialog with a three-entry picker for rating a student as achieved, not achieved or not rated.
 * onCreateView inflates the layout, binds npRate and fills the picker through setupPicker. onPause
 * shows the label under the current picker value as a toast.
 */
package vn.com.cyretro.sisap.view.achievedpoints.ratedialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment2;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class RateStudentPointDialog extends BaseDialogFragment2 {


    @Bind(R.id.npRate)
    public NumberPicker npRate;

    public final void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public String rateLabels[];

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Makes the container around the dialog's own view transparent; any exception is
            // passed to MISACommon.handleException instead of propagating.
            if (getView() != null)
                ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            MISACommon.handleException(e, " RateStudentPointDialog onActivityCreated");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_rate_student_point, container, false);
        bindViews(rootView);
        setupPicker();
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // setupPicker sets the picker's range to 0..2, which matches the three indexes of
        // rateLabels, so the value is used directly as an index.
        Toast.makeText(getContext(),rateLabels[npRate.getValue()],Toast.LENGTH_SHORT).show();
    }

    public final void setupPicker() {
        // The array order fixes the meaning of each picker value: 0 is achieve, 1 is no_achieve
        // and 2 is ignore_rate.
        rateLabels = new String[]{getString(R.string.achieve), getString(R.string.no_achieve), getString(R.string.ignore_rate)};
        npRate.setMinValue(0);
        npRate.setMaxValue(rateLabels.length - 1);
        npRate.setDisplayedValues(rateLabels);
        // The picker starts on index 1, the no_achieve label.
        npRate.setValue(1);
        NumberPicker.class.getDeclaredFields();
    }
}
