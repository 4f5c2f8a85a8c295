/*
 * Displays one subject's scores as a list row and opens that subject's detail screen when the row
 * is tapped. onCreateViewHolder inflates the row and builds an AttendaceHolder, whose constructor
 * has ButterKnife fill its fields. onBindViewHolder copies a TableNotifyScore into the row. Each
 * of the four score groups is shown only when its string is non-empty, and its semicolons are
 * widened to two spaces. The click listener passes the holder and item to openStudyDetail, which
 * starts StudyPreSchoolActivity with the subject's id and name.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.seedetail.itembinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.enties.study.TableNotifyScore;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.hightschool.study.StudyPreSchoolActivity.StudyPreSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailStudyBinder extends ItemViewBinder<TableNotifyScore, ItemSeeDetailStudyBinder.AttendaceHolder> {
    @Override
    public AttendaceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies only layout parameters; the list attaches the row itself.
        return new AttendaceHolder(inflater.inflate(R.layout.item_table_notify_score_pri_school, parent, false));
    }

    @Override
    public void onBindViewHolder(AttendaceHolder attendaceHolder, TableNotifyScore importantAttendance) {
        try {
            // An empty subject name clears the text, so a recycled row does not keep the previous
            // one.
            if (!MISACommon.isNullOrEmpty(importantAttendance.getSubjectName())) {
                attendaceHolder.tvNameSubject.setText(importantAttendance.getSubjectName());
            } else {
                attendaceHolder.tvNameSubject.setText("");
            }
            // A group is hidden by its container, so the label inside it disappears with the
            // values. For example, the string "7;8;9" is shown as "7  8  9".
            if (!MISACommon.isNullOrEmpty(importantAttendance.getMidSemesterScore())) {
                attendaceHolder.tvMidTerm.setText(importantAttendance.getMidSemesterScore().replace(";", "  "));
                attendaceHolder.lnMidTerm.setVisibility(View.VISIBLE);
            } else {
                attendaceHolder.lnMidTerm.setVisibility(View.GONE);
            }

            if (!MISACommon.isNullOrEmpty(importantAttendance.getFinalScore())) {
                attendaceHolder.tvEndTerm.setText(importantAttendance.getFinalScore().replace(";", "  "));
                attendaceHolder.lnEndTerm.setVisibility(View.VISIBLE);
            } else {
                attendaceHolder.lnEndTerm.setVisibility(View.GONE);
            }

            // The regular score follows the same rule as the other groups; here visibility is set
            // before the text, which changes nothing since both happen in the same bind.
            if (!MISACommon.isNullOrEmpty(importantAttendance.getRegularScore())) {
                attendaceHolder.lnScoreOften.setVisibility(View.VISIBLE);
                attendaceHolder.tvScoreOften.setText(importantAttendance.getRegularScore().replace(";", "  "));
            } else {
                attendaceHolder.lnScoreOften.setVisibility(View.GONE);
            }

            if (!MISACommon.isNullOrEmpty(importantAttendance.getAverageScore())) {
                attendaceHolder.lnMedium.setVisibility(View.VISIBLE);
                attendaceHolder.tvMedium.setText(importantAttendance.getAverageScore().replace(";", "  "));
            } else {
                attendaceHolder.lnMedium.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled row captures the item it now
            // shows rather than the one it showed before.
            attendaceHolder.itemView.setOnClickListener(view -> {
                openStudyDetail(attendaceHolder, importantAttendance, view);

            });
        } catch (Exception ex) {
            // A failure is passed to the common handler and the remaining steps are skipped,
            // including setting this row's click listener.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Disables the tapped view before starting the activity. The receiving screen must read the
     * extras under exactly these keys, "SUBJECT_DI" and "SUBJECT_NAME". The row's own context is
     * used both to build the intent and to start it.
     */
    public static void openStudyDetail(AttendaceHolder attendaceHolder, TableNotifyScore importantAttendance, View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(attendaceHolder.itemView.getContext(), StudyPreSchoolActivity.class);
        intent.putExtra("SUBJECT_DI", importantAttendance.getSubjectID());
        intent.putExtra("SUBJECT_NAME", importantAttendance.getSubjectName());
        attendaceHolder.itemView.getContext().startActivity(intent);
    }

    /**
     * Caches the row's score texts and the containers that hide each group, so binding does not
     * search the layout again.
     */
    public static class AttendaceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameSubject)
        public TextView tvNameSubject;
        @Bind(R.id.tvScoreOften)
        public TextView tvScoreOften;
        @Bind(R.id.lnScoreOften)
        public LinearLayout lnScoreOften;
        @Bind(R.id.tvMidTerm)
        public TextView tvMidTerm;
        @Bind(R.id.lnMidTerm)
        public LinearLayout lnMidTerm;
        @Bind(R.id.tvEndTerm)
        public TextView tvEndTerm;
        @Bind(R.id.lnEndTerm)
        public LinearLayout lnEndTerm;
        @Bind(R.id.lnMedium)
        public LinearLayout lnMedium;
        @Bind(R.id.tvMedium)
        public TextView tvMedium;

        public AttendaceHolder(View view) {
            super(view);

            // Must run before any bind reads the fields, since every field stays null until
            // ButterKnife fills it from this view.
            ButterKnife.bind(this, view);
        }
    }
}
