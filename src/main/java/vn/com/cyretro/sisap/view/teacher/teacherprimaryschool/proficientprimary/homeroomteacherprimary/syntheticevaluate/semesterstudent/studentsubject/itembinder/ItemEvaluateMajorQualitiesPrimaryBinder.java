/*
 * Renders each CommentResult as one RecyclerView row evaluating a quality: a name and icon, up to
 * three stars, a rank label and an optional comment. onCreateViewHolder inflates the row, and
 * CapacityHolder binds its views. onBindViewHolder then fills those views from the item and
 * installs a click handler that passes the item to the CommentClickListener given to the
 * constructor. The context and listener are shared by every row this binder renders.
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
public class  ItemEvaluateMajorQualitiesPrimaryBinder extends ItemViewBinder<CommentResult, ItemEvaluateMajorQualitiesPrimaryBinder.CapacityHolder> {
    public Context context;
    public CommentClickListener listener;

    public ItemEvaluateMajorQualitiesPrimaryBinder(Context context, CommentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CapacityHolder capacityHolder, CommentResult capacity) {
        try {
            // A known detail id maps to an enum entry with a fixed name and icon. An unknown id
            // gives null, so the row falls back to the item's own name and a default icon.
            CommonEnum.TypeMajorQualities code = CommonEnum.TypeMajorQualities.getCapacity(capacity.getTHAssessmentTypeDetailID());
            if (code != null) {
                capacityHolder.tvSubjectName.setText(code.getName());
                capacityHolder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, code.getIcon()));
            } else {
                capacityHolder.tvSubjectName.setText(capacity.getTHAssessmentTypeDetailName());
                capacityHolder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            MISACommon.rankPrimarySchool(capacity.getRating(), capacityHolder.ivStar1, capacityHolder.ivStar2, capacityHolder.ivStar3);
            // The comment view is hidden rather than cleared, so any text left over from a
            // recycled row stays out of sight.
            if (!MISACommon.isNullOrEmpty(capacity.getComment())) {
                capacityHolder.tvComment.setText(capacity.getComment());
                capacityHolder.tvComment.setVisibility(View.VISIBLE);
            } else {
                capacityHolder.tvComment.setVisibility(View.GONE);
            }
            // The rating picks the label. 1, 2 and 3 each get their own string, and 0 gives an
            // empty label. Any other value, such as 4 or -1, falls back to the same label as 3.
            switch (capacity.getRating()) {
                case 1:
                    capacityHolder.tvRank.setText(context.getString(R.string.try_comment));
                    break;
                case 2:
                    capacityHolder.tvRank.setText(context.getString(R.string.done_comment));
                    break;
                case 3:
                    capacityHolder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
                case 0:
                    capacityHolder.tvRank.setText("");
                    break;
                default:
                    capacityHolder.tvRank.setText(context.getString(R.string.good_comment));
                    break;
            }

            // The listener is set on every bind, so a recycled row reports the item it shows now.
            // The captured capacity is that current item.
            capacityHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the listener is null, this call throws, and the exception goes to
                    // handleException instead of escaping the click.
                    try {
                        getListener(ItemEvaluateMajorQualitiesPrimaryBinder.this).onItemClick(capacity);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while filling the row is handled here with a fixed tag instead of
            // reaching the RecyclerView.
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    public static CommentClickListener getListener(ItemEvaluateMajorQualitiesPrimaryBinder capacityBinder) {
        return capacityBinder.listener;
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed so the root's layout params are resolved.
        return new CapacityHolder(inflater.inflate(R.layout.item_subject_study_primary_capacity_evaluate2, parent, false));
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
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

        public CapacityHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields above from itemView, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface CommentClickListener {
        void onItemClick(CommentResult study);
    }


}
