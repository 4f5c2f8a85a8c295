/*
 * Lets the user rate a comment-type subject entry with a three-position picker instead of typing a
 * score. initViews fills the labels and loadData sizes the picker from them. onPointChanged
 * records which entry of editPoints is selected and moves the picker to match its score. Turning
 * the picker calls applyRate, which builds a fresh EditPoint for the chosen rate and writes it
 * into editPoints at selectedIndex. Score-enabled entries get their message in a tooltip instead,
 * and onPointChanged also schedules a tooltip dismissal after 3.5 s.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import butterknife.Bind;

import app.editpoint.EditPointAdapter;

import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class EditPointSubjectCommentDialog extends EditPointGeneral {

    @Bind(R.id.npRate)
    NumberPicker npRate;

    /**
     * Picker labels by index: 0 achieved, 1 not achieved, 2 ignored; applyRate and syncRatePicker
     * both depend on this order.
     */
    private String[] rateLabels;

    private Tooltip tooltip;

    /**
     * Copied from the selected point so that the rate built by applyRate keeps the same flag.
     */
    private boolean enableScore;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_edit_point_subject_comment;
    }

    @Override
    public void loadData() {
        // rateLabels is assigned only in initViews, so that must run before this; the max index is
        // length minus one, 2 for the three labels.
        super.loadData();
        npRate.setMinValue(0);
        npRate.setMaxValue(rateLabels.length - 1);
        npRate.setDisplayedValues(rateLabels);
        npRate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                ((DefaultItemAnimator) rvDataPoint.getItemAnimator()).setSupportsChangeAnimations(false);
                applyRate(newVal);
            }
        });
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        rateLabels = new String[]{getString(R.string.achieve), getString(R.string.no_achieve), getString(R.string.ignore_rate)};
    }

    @Override
    public void onPointChanged(EditPoint point, int position, EditPointAdapter.EditPointHolder holder) {
        try {
            currentPoint = point;
            enableScore = point.isEnableScore();
            selectedIndex = position;
            // Only entries that take a rate get the picker synced; score-enabled entries leave the
            // picker where it was and get a tooltip instead.
            if (!enableScore) {
                syncRatePicker();
            }
            if (point.isEnableScore()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTooltip(point.getMessage(),holder);
                    }
                }, 400);
            }
            // Scheduled on every selection; after 3500 ms it dismisses whatever tooltip the field
            // then holds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tooltip!=null){
                        tooltip.dismiss();
                    }
                }
            }, 3500);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void applyRate(int rateIndex) {
        try {
            // A new object replaces the selection rather than mutating it, so the list slot at
            // selectedIndex receives a fresh instance.
            currentPoint = new EditPoint();
            currentPoint.setTypeSubject(CommonEnum.TypeSubject.TypeComment.getValue());
            currentPoint.setEnableScore(enableScore);
            if (rateIndex == 0) { // Đạt
                currentPoint.setScroeRender("Đ");
                currentPoint.setScore(Double.valueOf(CommonEnum.EvalumentEnum.SUCCESS.getValue()));
            } else if (rateIndex == 1) { // Chưa đạt
                currentPoint.setScroeRender("CĐ");
                currentPoint.setScore(Double.valueOf(CommonEnum.EvalumentEnum.FAIL.getValue()));
            } else {
                currentPoint.setScroeRender("");
                currentPoint.setScore((Double) null);
            }
            // Score-enabled entries are never written back, so a rate only changes entries whose
            // enableScore is false.
            if (!currentPoint.isEnableScore()) {
                currentPoint.setClick(true);
                currentPoint.setEditting(true);
                currentPoint.setIndex(this.selectedIndex);
                editPoints.set(selectedIndex, currentPoint);
                multiTypeAdapter.notifyItemChanged(this.selectedIndex);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void syncRatePicker() {
        if (currentPoint == null) {
            return;
        }
        // Reverse of applyRate: a null score selects 2 (ignored), exactly 0.0 selects 1 (not
        // achieved), and any other value selects 0 (achieved).
        if (currentPoint.getScore() == null) {
            npRate.setValue(2);
        } else if (currentPoint.getScore().doubleValue() == 0.0d) {
            npRate.setValue(1);
        } else {
            npRate.setValue(0);
        }
    }

    private void showTooltip(String content, EditPointAdapter.EditPointHolder holder) {
        try {
            if (MISACommon.isNullOrEmpty(content)) {
                content = "";
            }
            ViewGroup tootipLayout = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.view_tooltip_fee_school, null);
            TextView tooltipTextView = (TextView) tootipLayout.findViewById(R.id.tvContent);
            tooltipTextView.setText(content);
            if (getContext() != null) {
                // Kept in the field so the delayed dismiss in onPointChanged can close it; it is
                // attached to the root view of the anchor row.
                tooltip = new Tooltip.TooltipBuilder(getContext())
                        .anchor(holder.itemView, 1)
                        .content(tootipLayout).cancelable(true).textSize(12)
                        .style(new Tooltip.TooltipStyle(20, 15,
                                getContext().getResources().getColor(R.color.colorToolTip)))
                        .delay(new TooltipDelay(2, 500)).into((ViewGroup) holder.itemView.getRootView()).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
