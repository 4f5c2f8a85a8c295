/*
 * Binds one subject result to a row with an icon, the subject name, three star views, a rank
 * label, and either a score or an exemption note. It also passes taps on subjects that are not
 * exempt to the listener. The group binder registers it for SubjectTH items in its nested lists.
 * The icon is looked up by the subject's name, with a default when nothing matches. The rating
 * selects the stars and the rank label. The exempt flag decides whether the score and arrow or the
 * exemption text appear.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateSubjectStudyPrimaryBinder extends BaseAdapter2<SubjectTH, ItemEvaluateSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> {

    public Context context;
    /**
     * Receives taps on non-exempt subject rows; set once in the constructor.
     */
    public SubjectClickListener listener;

    public ItemEvaluateSubjectStudyPrimaryBinder(Context context, SubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubjectStudyPrimaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_subject_study_primary_evaluate2, parent, false);
        return new ItemEvaluateSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubjectStudyPrimaryHolder holder, final SubjectTH item) {
        try {
            //Đối tượng Subject tương ứng với kiểu entity
            CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(item.getSubjectName());
            // Both branches show the item's own name; the lookup only picks the icon, and falls
            // back to a default one when getSubject finds no match.
            if (subjectPrimary != null) {
                holder.ivSubject.setImageResource(subjectPrimary.getIcon());
                holder.tvSubjectName.setText(item.getSubjectName());
            } else {
                holder.ivSubject.setImageResource(R.drawable.ic_english_v2);
                holder.tvSubjectName.setText(item.getSubjectName());
            }
            // The rating and the three star views go to a shared helper; the same rating picks the
            // label below.
            MISACommon.rankPrimarySchool(item.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            // 0 clears the label, and 1, 2 and 3 map to three completion labels; any other value,
            // such as 5, gets the same label as 3.
            switch (item.getRating()) {
                case 0:
                    holder.tvRank.setText("");
                    break;
                case 1:
                    holder.tvRank.setText(context.getString(R.string.not_done));
                    break;
                case 2:
                    holder.tvRank.setText(context.getString(R.string.done));
                    break;
                case 3:
                    holder.tvRank.setText(context.getString(R.string.done_good));
                    break;
                default:
                    holder.tvRank.setText(context.getString(R.string.done_good));
                    break;
            }

            // The exempt check runs at tap time against the bound item, so exempt rows ignore taps
            // while other rows reach the listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!item.isExempt())
                        ItemEvaluateSubjectStudyPrimaryBinder.this.listener.onSubjectItemClick(item);
                }
            });

            // An exempt subject shows the exemption text and hides the arrow and the score.
            if (item.isExempt()) {
                // Each of the three views gets its visibility set in both branches, so a recycled
                // row that switches between exempt and not exempt shows no leftover score, note or
                // arrow.
                holder.tvScore.setVisibility(View.GONE);
                holder.tvExempt.setText(context.getString(R.string.evalua_free_learning));
                holder.tvExempt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvExempt.setVisibility(View.VISIBLE);
                holder.ivArrow.setVisibility(View.GONE);
            } else {
                holder.tvExempt.setVisibility(View.GONE);
                holder.ivArrow.setVisibility(View.VISIBLE);
                if (!MISACommon.isNullOrEmpty(item.getScore())) {
                    // Whole-number scores are shown without a decimal part: "8.0" shows "8", while
                    // "8.5" shows "8.5". A non-numeric score throws here and is handled by the
                    // outer catch; the click listener is already set for this row.
                    int score = (int) Float.parseFloat(item.getScore());
                    // The int cast truncates, so for "9.75" score is 9, which differs from 9.75,
                    // and the float text is shown.
                    float scoreFloat = Float.parseFloat(item.getScore());
                    if (score == scoreFloat)
                        holder.tvScore.setText(String.valueOf(score));
                    else
                        holder.tvScore.setText(String.valueOf(scoreFloat));
                    holder.tvScore.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty score hides the score view rather than leaving a blank one.
                    holder.tvScore.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");
        }
    }

    /**
     * Receives the subject of a tapped row that is not exempt.
     */
    public interface SubjectClickListener {
        void onSubjectItemClick(SubjectTH item);
    }

    public static class SubjectStudyPrimaryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivSubject)
        public ImageView ivSubject;
        @Bind(R.id.tvSubjectName)
        public TextView tvSubjectName;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.lnEvaluate)
        public LinearLayout lnEvaluate;
        @Bind(R.id.tvRank)
        public TextView tvRank;
        @Bind(R.id.tvScore)
        public TextView tvScore;
        @Bind(R.id.tvExempt)
        public TextView tvExempt;
        @Bind(R.id.ivArrow)
        public ImageView ivArrow;

        /**
         * Fills the ten annotated view fields from the row view; they stay null until this runs.
         */
        public SubjectStudyPrimaryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
