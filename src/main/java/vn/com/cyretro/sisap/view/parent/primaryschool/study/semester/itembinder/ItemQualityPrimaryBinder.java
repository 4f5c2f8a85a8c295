/*
 * Fills a quality row of a multi-type list from a CommentResult. The name and icon come from
 * CommonEnum.TypeQuality when it recognizes the detail id, and otherwise from the item's own
 * detail name and a fixed icon. The rating sets the three star views through
 * MISACommon.rankPrimarySchool and chooses a level text for tvLevel, which may be followed by the
 * comment. onCreateViewHolder inflates item_subject_capacity, and QualityHolder binds its views
 * with ButterKnife in its constructor.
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

public class ItemQualityPrimaryBinder extends ItemViewBinder<CommentResult, ItemQualityPrimaryBinder.QualityHolder> {


    /**
     * Every string and drawable in onBindViewHolder is read through this context.
     */
    public Context context;


    public ItemQualityPrimaryBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QualityHolder holder, CommentResult data) {
        try {

            // A detail id that TypeQuality does not know gives null, and the else branch then
            // falls back to the item's own detail name with the ic_study_hard icon.
            CommonEnum.TypeQuality typeQuality = CommonEnum.TypeQuality.getQuality(data.getTHAssessmentTypeDetailID());
            if (typeQuality != null) {
                holder.tvName.setText(typeQuality.getName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, typeQuality.getIcon()));
            } else {
                holder.tvName.setText(data.getTHAssessmentTypeDetailName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));

            }

            MISACommon.rankPrimarySchool(data.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);

            // Ratings 1, 2 and 3 pick try_comment, done_comment and good_comment. Any other value,
            // such as 0, leaves rating empty, which the check below turns into a hidden tvLevel.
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
                // A row without a level text hides tvLevel, and the branch above shows it again
                // for later rows bound to the same holder.
                holder.tvLevel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup p1) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies its layout params.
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
