/*
 * Binds one capacity evaluation row: a CommentResult becomes an icon and title, up to three rating
 * stars, a rank text and an optional comment, and a tap hands the CommentResult to a
 * CapacityClickListener. The title and icon come from CommonEnum.TypeCapacity when the assessment
 * detail ID maps to one, and from the result itself otherwise. ItemEvaluateGroupCapacityBinder
 * registers this binder inside the nested list of each capacity group.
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

public class ItemEvaluateCapacityPrimaryBinder extends ItemViewBinder<CommentResult, ItemEvaluateCapacityPrimaryBinder.CapacityHolder> {
    /**
     * Supplies drawables and rank strings during binding.
     */
    public Context context;
    /**
     * Called from row taps; any exception it throws is caught inside the click handler.
     */
    public CapacityClickListener listener;

    public ItemEvaluateCapacityPrimaryBinder(Context context, CapacityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CapacityHolder holder, CommentResult comment) {
        try {
            // getCapacity maps THAssessmentTypeDetailID to a known capacity. A null result means
            // there is no match, and the row then falls back to the detail name carried by the
            // result and the ic_self_service icon.
            CommonEnum.TypeCapacity typeCapacity = CommonEnum.TypeCapacity.getCapacity(comment.getTHAssessmentTypeDetailID());
            if (typeCapacity != null) {
                holder.tvSubjectName.setText(typeCapacity.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, typeCapacity.getIcon()));
            } else {
                holder.tvSubjectName.setText(comment.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            // The rating and the three star views are handed to MISACommon.rankPrimarySchool. The
            // same rating also picks the rank text below.
            MISACommon.rankPrimarySchool(comment.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            // A null or empty comment hides the comment line, and a non-empty one makes it visible
            // again on a recycled holder.
            if (!MISACommon.isNullOrEmpty(comment.getComment())) {
                holder.tvComment.setText(comment.getComment());
                holder.tvComment.setVisibility(View.VISIBLE);
            } else {
                holder.tvComment.setVisibility(View.GONE);
            }
            // Rating 0 clears the text, 1 shows try_comment and 2 shows done_comment. Rating 3 and
            // any other value, for example 5 or -1, falls to good_comment.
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
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap runs after onBindViewHolder has returned, outside its try block, so
                    // the listener call needs its own catch.
                    try {
                        listener.onCommentClick(comment);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CapacityHolder(inflater.inflate(R.layout.item_subject_study_primary_capacity_evaluate2, parent, false));
    }

    /**
     * Static, so it holds no reference to the binder. ButterKnife.bind fills its public fields
     * from the layout ids.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single callback, which receives the CommentResult bound to the tapped row.
     */
    public interface CapacityClickListener {
        void onCommentClick(CommentResult commentResult);
    }

}
