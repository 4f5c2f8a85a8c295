/*
 * Binds one student quality result to a row that shows a name and icon, three star views, a rank
 * label and an optional comment, and forwards taps on the row to the listener given to the
 * constructor. The name and icon come from the known quality type for the result's detail id; when
 * that id has no known type, the result's own name and a default icon are used instead. The rating
 * drives both the stars, which are handed to a shared helper, and the rank text. Any exception
 * while binding goes to the common handler and leaves the row partly filled.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * phẩm chất của học sinh
 */
public class ItemEvaluateQualityPrimaryBinder extends ItemViewBinder<CommentResult, ItemEvaluateQualityPrimaryBinder.QualityHolder> {
    public Context context;
    public QualityClickListener listener;

    public ItemEvaluateQualityPrimaryBinder(Context context, QualityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(QualityHolder qualityHolder, CommentResult quality) {
        try {
            // When getQuality gives null for the id, the else branch shows the name the result
            // carries together with a default icon.
            CommonEnum.TypeQuality code = CommonEnum.TypeQuality.getQuality(quality.getTHAssessmentTypeDetailID());
            if (code != null) {
                qualityHolder.tvSubjectName.setText(code.getName());
                qualityHolder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, code.getIcon()));
            } else {
                qualityHolder.tvSubjectName.setText(quality.getTHAssessmentTypeDetailName());
                qualityHolder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }
            MISACommon.rankPrimarySchool(quality.getRating(), qualityHolder.ivStar1, qualityHolder.ivStar2, qualityHolder.ivStar3);
            // A null or empty comment hides the view; setting GONE explicitly keeps a recycled row
            // from showing the comment of an earlier result.
            if (!MISACommon.isNullOrEmpty(quality.getComment())) {
                qualityHolder.tvComment.setText(quality.getComment());
                qualityHolder.tvComment.setVisibility(View.VISIBLE);
            } else {
                qualityHolder.tvComment.setVisibility(View.GONE);
            }
            // Ratings 1, 2 and 3 map to three rank labels, and 0 clears the label; any other
            // value, such as 4 or -1, gets the same label as 3.
            switch (quality.getRating()) {
                case 1:
                    qualityHolder.tvRank.setText(context.getString(R.string.try_comment));
                    break;
                case 2:
                    qualityHolder.tvRank.setText(context.getString(R.string.done_comment));
                    break;
                case 3:
                    qualityHolder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
                case 0:
                    qualityHolder.tvRank.setText("");
                    break;
                default:
                    qualityHolder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
            }

            // A new listener is set on each bind, so a recycled row reports the result it now
            // shows rather than an earlier one.
            qualityHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An exception from the listener, including one caused by a null listener,
                        // is handled here instead of escaping the click.
                        getListener(ItemEvaluateQualityPrimaryBinder.this).onItemClick2(quality);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    /**
     * Returns the given binder's listener field; the anonymous click handler uses it to reach this
     * binder's listener.
     */
    public static QualityClickListener getListener(ItemEvaluateQualityPrimaryBinder capacityBinder) {
        return capacityBinder.listener;
    }

    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new QualityHolder(inflater.inflate(R.layout.item_subject_study_primary_capacity_evaluate2, parent, false));
    }

    public static class QualityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivSubject)
        public ImageView ivSubject;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.tvSubjectName)
        public TextView tvSubjectName;
        @Bind(R.id.tvRank)
        public TextView tvRank;
        @Bind(R.id.tvComment)
        public TextView tvComment;
        @Bind(R.id.lnEvaluate)
        public LinearLayout lnEvaluate;

        /**
         * ButterKnife.bind fills the annotated view fields from itemView; those fields are null
         * until this runs.
         */
        public QualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the result of the row that was tapped.
     */
    public interface QualityClickListener {
        void onItemClick2(CommentResult study);
    }


}
