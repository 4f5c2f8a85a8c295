/*
 * Shows one general-competency assessment per row: an icon and name, a rating of up to three
 * stars, and an optional level line. onCreateViewHolder inflates the same row layout the capacity
 * rows use, and the holder binds its views at once. onBindViewHolder maps the item's type detail
 * ID to a known competency for its name and icon. It also maps the rating to stars and a level
 * text read through the stored context.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemGeneralCompetenciesBinder extends BaseAdapter2<CommentResult, ItemGeneralCompetenciesBinder.QualityHolder> {
    /**
     * Used for every string and drawable lookup in onBindViewHolder, so it must be non-null before
     * rows are bound.
     */
    public Context context;

    public ItemGeneralCompetenciesBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QualityHolder qualityHolder, CommentResult item) {
        try {
            // value returns null for an unknown ID. Such items fall back to their own detail name
            // and the generic study-hard icon.
            CommonEnum.TypeGeneralCompetencies types = CommonEnum.TypeGeneralCompetencies.value(item.getTHAssessmentTypeDetailID());
            if(types != null){
                qualityHolder.tvName.setText(types.getName());
                qualityHolder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, types.getIcon()));
            }
            else {
                qualityHolder.tvName.setText(item.getTHAssessmentTypeDetailName());
                qualityHolder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }
            // One rating drives both the star images and the level text chosen below.
            MISACommon.rankPrimarySchool(item.getRating(), qualityHolder.ivStar1, qualityHolder.ivStar2, qualityHolder.ivStar3);
            String level = "";
            // Ratings 1, 2 and 3 select the try, done and good texts. 0 or any value outside these
            // leaves level empty, and the level line is hidden.
            switch (item.getRating()) {
                case 0:
                    break;
                case 1:// try
                    level = context.getString(R.string.try_comment);
                    break;
                case 2: // done
                    level = context.getString(R.string.done_comment);
                    break;
                case 3: // good
                    level = context.getString(R.string.good_comment);
                    break;
            }
            if(!MISACommon.isNullOrEmpty(level)){
                String comment ="";
                if(!MISACommon.isNullOrEmpty(item.getComment())){
                    // Example: rating 1 with a comment puts the try text and the comment into the
                    // line_mid pattern. Without a comment, the try text is shown by itself.
                    comment = String.format(context.getString(R.string.line_mid), level, item.getComment());
                }
                else {
                    comment = level;
                }
                qualityHolder.tvLevel.setVisibility(View.VISIBLE);
                qualityHolder.tvLevel.setText(comment);
            }
            else {
                // The line is hidden explicitly because a recycled holder may still show it from
                // an earlier item.
                qualityHolder.tvLevel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure is logged and leaves this row partly filled while the rest of the list
            // still binds.
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the row itself, and the row keeps the
        // parent's layout params.
        return new QualityHolder(inflater.inflate(R.layout.item_subject_capacity, parent, false));
    }

    /**
     * Binds its fields in the constructor, so holders are ready for onBindViewHolder as soon as
     * they are created.
     */
    public static class QualityHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.ivCapacity)
        public CircleImageView ivCapacity;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.tvLevel)
        public TextView tvLevel;

        public QualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
