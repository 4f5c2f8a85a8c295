/*
 * Shows a student's attendance totals in one summary card whose arrangement depends on the school
 * level cached in MISACache under SCHOOL_LEVEL. The level is read and converted on every bind.
 * Pre-school, nursery, kindergarten and any level other than primary get the same treatment: six
 * counts are filled and viewPrimary is hidden. Primary schools hide lnHighSchool, rename three
 * titles and fill the three primary counts. When no level is cached the row is left as inflated,
 * and failures in any step go to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.diligence.DiligenceSummary;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceSummaryBinder extends BaseAdapter2<DiligenceSummary, ItemDiligenceSummaryBinder.DiligenceSummaryHolder> {
    public Context context;

    public ItemDiligenceSummaryBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DiligenceSummaryHolder holder, DiligenceSummary item) {
        try {
            // Without a cached level there is no way to choose a layout, so binding stops before
            // touching any view.
            if (MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                return;
            }
            // getSchoolLevel turns the cached string into the integer that the
            // CommonEnum.SchoolLevel values are compared against.
            int gradeStudent = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            // The three early-years levels share this branch, whose body matches the final else
            // branch line for line.
            if (gradeStudent == CommonEnum.SchoolLevel.PreSchool.getValue()
                    || gradeStudent == CommonEnum.SchoolLevel.NurserySchool.getValue()
                    || gradeStudent == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                // view1 and view2 are tinted primary and pink, and viewPrimary is hidden, so only
                // the non-primary counts show.
                holder.view1.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.view2.setCardBackgroundColor(context.getResources().getColor(R.color.colorPink));
                holder.viewPrimary.setVisibility(View.GONE);
                // Each count is shown through String.valueOf, so a getSumLeave of 4 displays as 4.
                holder.tvSumDayOff.setText(String.valueOf(item.getSumLeave()));
                holder.tvHasApply.setText(String.valueOf(item.getCountLeaveLicensed()));
                holder.tvNoApply.setText(String.valueOf(item.getCountLeaveNoLicensed()));
                holder.tvLateDropout.setText(String.valueOf(item.getSumLesson()));
                holder.tvLate.setText(String.valueOf(item.getCountLateLesson()));
                holder.tvDropout.setText(String.valueOf(item.getCountRemoveLesson()));
            } else if (gradeStudent == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                // Primary schools use the separate primary card instead of the high school layout
                holder.viewPrimary.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                // Primary rows hide the whole lnHighSchool container. view1 and view2 keep their
                // inflated colors because this branch does not tint them.
                holder.lnHighSchool.setVisibility(View.GONE);
                // The first three title views are reused with primary wording: the has-apply,
                // no-apply and late-student labels replace the layout text.
                holder.tvTitleSumDayOff.setText(context.getString(R.string.label_has_apply));
                holder.tvTitleHasApply.setText(context.getString(R.string.label_no_apply));
                holder.tvTitleNoApply.setText(context.getString(R.string.label_late_student));
                // Only three counts are shown for primary schools; getSumLeave, getSumLesson and
                // getCountRemoveLesson are not displayed in this branch.
                holder.tvSumDayHasApplyPrimary.setText(String.valueOf(item.getCountLeaveLicensed()));
                holder.tvSumDayNoHasApplyPrimary.setText(String.valueOf(item.getCountLeaveNoLicensed()));
                holder.tvSumdayLatePrimary.setText(String.valueOf(item.getCountLateLesson()));
            } else {
                // Every level not matched above, including any other value getSchoolLevel returns,
                // falls here and is drawn like the early-years levels.
                holder.view1.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.view2.setCardBackgroundColor(context.getResources().getColor(R.color.colorPink));
                holder.viewPrimary.setVisibility(View.GONE);
                holder.tvSumDayOff.setText(String.valueOf(item.getSumLeave()));
                holder.tvHasApply.setText(String.valueOf(item.getCountLeaveLicensed()));
                holder.tvNoApply.setText(String.valueOf(item.getCountLeaveNoLicensed()));
                holder.tvLateDropout.setText(String.valueOf(item.getSumLesson()));
                holder.tvLate.setText(String.valueOf(item.getCountLateLesson()));
                holder.tvDropout.setText(String.valueOf(item.getCountRemoveLesson()));
            }
        } catch (Exception e) {
            // A failure partway through leaves the views already set in place, and the rest of the
            // row is not updated.
            MISACommon.handleException(e);
        }
    }

    @Override
    public DiligenceSummaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        // Inflates item_diligence_summary without attaching it, leaving the RecyclerView to add it
        // to group itself.
        return new DiligenceSummaryHolder(inflater.inflate(R.layout.item_diligence_summary, group, false));
    }

    /**
     * Holds the twenty-two views bound by its ViewBinder; the binder writes only some of them,
     * depending on the level.
     */
    public static class DiligenceSummaryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lnHighSchool)
        public LinearLayout lnHighSchool;
        @Bind(R.id.tvDropout)
        public TextView tvDropout;
        @Bind(R.id.tvHasApply)
        public TextView tvHasApply;
        @Bind(R.id.tvLate)
        public TextView tvLate;
        @Bind(R.id.tvLateDropout)
        public TextView tvLateDropout;
        @Bind(R.id.tvNoApply)
        public TextView tvNoApply;
        @Bind(R.id.tvSumDayHasApplyPrimary)
        public TextView tvSumDayHasApplyPrimary;
        @Bind(R.id.tvSumDayNoHasApplyPrimary)
        public TextView tvSumDayNoHasApplyPrimary;
        @Bind(R.id.tvSumDayOff)
        public TextView tvSumDayOff;
        @Bind(R.id.tvSumdayLatePrimary)
        public TextView tvSumdayLatePrimary;
        @Bind(R.id.tvTitleAbsent)
        public TextView tvTitleAbsent;
        @Bind(R.id.tvTitleHasApply)
        public TextView tvTitleHasApply;
        @Bind(R.id.tvTitleHasApplyPrimary)
        public TextView tvTitleHasApplyPrimary;
        @Bind(R.id.tvTitleLate)
        public TextView tvTitleLate;
        @Bind(R.id.tvTitleLateAbsent)
        public TextView tvTitleLateAbsent;
        @Bind(R.id.tvTitleLatePrimary)
        public TextView tvTitleLatePrimary;
        @Bind(R.id.tvTitleNoApply)
        public TextView tvTitleNoApply;
        @Bind(R.id.tvTitleNoHasApplyPrimary)
        public TextView tvTitleNoHasApplyPrimary;
        @Bind(R.id.tvTitleSumDayOff)
        public TextView tvTitleSumDayOff;
        @Bind(R.id.view1)
        public CardView view1;
        @Bind(R.id.view2)
        public CardView view2;
        @Bind(R.id.viewPrimary)
        public CardView viewPrimary;

        public DiligenceSummaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
