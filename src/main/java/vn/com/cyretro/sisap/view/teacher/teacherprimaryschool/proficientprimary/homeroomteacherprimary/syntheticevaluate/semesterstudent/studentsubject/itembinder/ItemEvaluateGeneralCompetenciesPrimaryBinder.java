/*
 * Renders one CommentResult as a general-competency row in a multitype RecyclerView list and
 * reports taps on it. onCreateViewHolder inflates the row and its CapacityHolder binds the views;
 * onBindViewHolder then sets the competency name and icon, star images, optional comment and rank
 * label, and attaches a click handler. The context passed in is used for drawable and string
 * lookups, and the listener receives the clicked record.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGeneralCompetenciesPrimaryBinder extends ItemViewBinder<CommentResult, ItemEvaluateGeneralCompetenciesPrimaryBinder.CapacityHolder> {
    public Context context;
    public GeneralCompetenciesClickListener listener;

    public ItemEvaluateGeneralCompetenciesPrimaryBinder(Context context, GeneralCompetenciesClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CapacityHolder holder, CommentResult comment) {
        try {
            // An id with no matching TypeGeneralCompetencies gives null, which selects the
            // record's own name and the default icon.
            CommonEnum.TypeGeneralCompetencies typeGeneralCompetencies = CommonEnum.TypeGeneralCompetencies.value(comment.getTHAssessmentTypeDetailID());
            if (typeGeneralCompetencies != null) {
                holder.tvSubjectName.setText(typeGeneralCompetencies.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, typeGeneralCompetencies.getIcon()));
            } else {
                holder.tvSubjectName.setText(comment.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            MISACommon.rankPrimarySchool(comment.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            // Holders are recycled, so a row hidden with GONE for an earlier item must be made
            // VISIBLE again here; GONE also frees the space a blank comment would take.
            if (!MISACommon.isNullOrEmpty(comment.getComment())) {
                holder.tvComment.setText(comment.getComment());
                holder.tvComment.setVisibility(View.VISIBLE);
            } else {
                holder.tvComment.setVisibility(View.GONE);
            }
            // Rating 0 clears the label so a recycled row keeps no old text; 1 shows try_comment,
            // 2 done_comment, and 3 or any other value, e.g. 5 or -1, shows good_comment.
            switch (comment.getRating()) {
                case 0:
                    holder.tvRank.setText("");
                    break;
                case 1:
                    holder.tvRank.setText(context.getString(R.string.try_comment));
                    break;
                case 2:
                    holder.tvRank.setText(context.getString(R.string.done_comment));
                    break;
                case 3:
                    holder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
                default:
                    holder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
            }
            // A new handler is set on each bind so it captures the comment now shown, not the one
            // from the holder's earlier use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exceptions from the listener are passed to handleException instead of
                    // leaving the click callback.
                    try {
                        listener.onGeneralCompetenciesClick(comment);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception ex) {
            // A failure partway through binding leaves the views set so far and logs the rest
            // through handleException.
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        return new CapacityHolder(inflater.inflate(R.layout.item_subject_study_primary_capacity_evaluate2, parent, false));
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.tvComment)
        public TextView tvComment;

        public CapacityHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; this must happen here because onBindViewHolder
            // uses them without checks.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GeneralCompetenciesClickListener {
        void onGeneralCompetenciesClick(CommentResult commentResult);
    }

}
