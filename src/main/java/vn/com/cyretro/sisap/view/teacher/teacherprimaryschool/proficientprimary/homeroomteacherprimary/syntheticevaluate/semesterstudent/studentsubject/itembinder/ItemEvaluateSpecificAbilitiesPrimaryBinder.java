/*
 * Shows one row per CommentResult for a specific-abilities evaluation: a title and icon, three
 * star images, a rank label and an optional comment. onCreateViewHolder inflates a row and wraps
 * it in a CapacityHolder, whose constructor binds its view fields. onBindViewHolder then fills
 * those views from an item. A tap on a row hands that item to the CommentClickListener given at
 * construction. Exceptions while binding or handling a click go to MISACommon.handleException
 * instead of propagating.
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

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateSpecificAbilitiesPrimaryBinder extends BaseAdapter2<CommentResult, ItemEvaluateSpecificAbilitiesPrimaryBinder.CapacityHolder> {

    public Context context;
    /**
     * Read when a row is tapped, not when it is bound, so replacing this field also affects rows
     * bound earlier; a null listener makes the click throw, and that is caught in onClick.
     */
    public ItemEvaluateSpecificAbilitiesPrimaryBinder.CommentClickListener listener;

    public ItemEvaluateSpecificAbilitiesPrimaryBinder(Context context, ItemEvaluateSpecificAbilitiesPrimaryBinder.CommentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout's parameters are resolved.
        View view = inflater.inflate(R.layout.item_subject_study_primary_capacity_evaluate2, parent, false);
        return new ItemEvaluateSpecificAbilitiesPrimaryBinder.CapacityHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final CapacityHolder holder, final CommentResult item) {
        try {
            //Đối tượng TypeSpecificAbilities tương ứng với kiểu entity
            CommonEnum.TypeSpecificAbilities item1 = CommonEnum.TypeSpecificAbilities.value(item.getTHAssessmentTypeDetailID());
            if (item1 != null) {
                holder.tvSubjectName.setText(item1.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, item1.getIcon()));
            } else {
                holder.tvSubjectName.setText(item.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            // The star images are set from the rating by the shared helper; the same rating also
            // picks the rank text below.
            MISACommon.rankPrimarySchool(item.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            // The comment view is made visible again explicitly because a recycled holder may have
            // been hidden by an earlier item with no comment.
            if (!MISACommon.isNullOrEmpty(item.getComment())) {
                holder.tvComment.setText(item.getComment());
                holder.tvComment.setVisibility(View.VISIBLE);
            } else
                holder.tvComment.setVisibility(View.GONE);
            // Rating 0 clears the label and 1 to 3 pick increasing labels. Any other value, for
            // example 5 or -1, takes the default and shows the same text as 3. Clearing on 0 keeps
            // a recycled row from showing the previous item's label.
            switch (item.getRating()) {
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

            // A new listener is set on every bind so that a recycled row reports the item it now
            // shows, not one it showed earlier.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ItemEvaluateSpecificAbilitiesPrimaryBinder.this.listener.onCommentItemClick(item);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            // A failure here leaves the row partly filled rather than stopping the list.
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    /**
     * Holds one row's views; the constructor binds the annotated fields, so they are set from
     * construction until unbind.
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

        public CapacityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives the CommentResult of the tapped row.
     */
    public interface CommentClickListener {
        void onCommentItemClick(CommentResult item);

    }
}
