/*
 * Fills a specific-abilities row from a CommentResult, using the same layout, holder shape and
 * rating rules as the quality row. CommonEnum.TypeSpecificAbilities.value maps the detail id to a
 * name and icon. When it returns null, the row uses the item's detail name and ic_study_hard
 * instead. The rating selects the star images through MISACommon.rankPrimarySchool and a level
 * string for tvLevel, and a non-empty comment is appended to that string through line_mid.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSpecificAbilitiesBinder extends ItemViewBinder<CommentResult, ItemSpecificAbilitiesBinder.QualityHolder> {


    /**
     * Holds the context that supplies every string and drawable in the bind.
     */
    public Context context;


    public ItemSpecificAbilitiesBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QualityHolder holder, CommentResult data) {
        try {

            // Null here means the id has no entry, and the else branch covers that case with
            // fallbacks.
            CommonEnum.TypeSpecificAbilities typeSpecificAbilities = CommonEnum.TypeSpecificAbilities.value(data.getTHAssessmentTypeDetailID());
            if (typeSpecificAbilities != null) {
                holder.tvName.setText(typeSpecificAbilities.getName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, typeSpecificAbilities.getIcon()));
            } else {
                holder.tvName.setText(data.getTHAssessmentTypeDetailName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));

            }

            MISACommon.rankPrimarySchool(data.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);

            // Because rating starts empty, a rating outside 1 to 3, for instance 0 or 4, yields no
            // level text and tvLevel is hidden below.
            String rating = "";
            switch (data.getRating()) {
                case 1:
                    rating = context.getString(R.string.try_comment);
                    break;
                case 2:
                    rating = context.getString(R.string.done_comment);
                    break;
                case 3:
                    rating = context.getString(R.string.good_comment);
                    break;
                default:
                    break;

            }

            if (!MISACommon.isNullOrEmpty(rating)) {
                if (!MISACommon.isNullOrEmpty(data.getComment()))
                    rating = String.format(context.getString(R.string.line_mid), rating, data.getComment());
                holder.tvLevel.setText(rating);
                holder.tvLevel.setVisibility(View.VISIBLE);
            } else {
                // The branch above makes tvLevel visible again when a recycled holder gets a
                // level text.
                holder.tvLevel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The exception is passed to handleException with a tag, and any views set before the
            // failure keep their new values.
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup p1) {
        // Uses item_subject_capacity, the same layout as the quality binder, so the QualityHolder
        // here finds the same six ids.
        return new QualityHolder(inflater.inflate(R.layout.item_subject_capacity, p1, false));
    }


    public static class QualityHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvLevel)
        public TextView tvLevel;
        @Bind(R.id.ivCapacity)
        public CircleImageView ivCapacity;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;


        public QualityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
