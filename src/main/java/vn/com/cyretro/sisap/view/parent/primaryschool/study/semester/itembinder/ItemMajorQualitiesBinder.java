/*
 * Shows one assessed quality as a row with an icon and name, three star images driven by the
 * rating, and an optional level text. onCreateViewHolder inflates item_subject_capacity into a
 * QualityHolder. onBindViewHolder looks up the entry's detail id in CommonEnum.TypeMajorQualities
 * for the name and icon. It then passes the rating and the three stars to
 * MISACommon.rankPrimarySchool and builds the level text from the rating and the entry's comment.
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
import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemMajorQualitiesBinder extends ItemViewBinder<CommentResult, ItemMajorQualitiesBinder.QualityHolder> {

    public Context context;

    public ItemMajorQualitiesBinder(Context context) {
        this.context = context;
    }

    public static class QualityHolder extends RecyclerView.ViewHolder {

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

        public QualityHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    // Shows the quality's name, icon, star rating and rating comment
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(QualityHolder holder, CommentResult data) {
        try {
            // When getCapacity returns null for the detail id, the row falls back to the entry's
            // own detail name and the ic_study_hard drawable.
            CommonEnum.TypeMajorQualities capacity = CommonEnum.TypeMajorQualities.getCapacity(data.getTHAssessmentTypeDetailID());
            if (capacity != null) {
                holder.tvName.setText(capacity.getName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, capacity.getIcon()));
            } else {
                holder.tvName.setText(data.getTHAssessmentTypeDetailName());
                holder.ivCapacity.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }
            MISACommon.rankPrimarySchool(data.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            String comment = "";
            // Ratings 1, 2 and 3 pick try_comment, done_comment and good_comment. A rating of 0 or
            // any other value leaves the text empty, which hides tvLevel.
            switch (data.getRating()) {
                case 0:
                    comment = "";
                    break;
                case 1:
                    comment = context.getString(R.string.try_comment);
                    break;
                case 2:
                    comment = context.getString(R.string.done_comment);
                    break;
                case 3:
                    comment = context.getString(R.string.good_comment);
                    break;
            }
            // With rating 2 and comment "ok", line_mid is formatted with the done_comment text and
            // "ok". With rating 2 and an empty comment, done_comment is shown alone. With rating
            // 0, tvLevel is hidden even when a comment exists.
            if (!MISACommon.isNullOrEmpty(comment)) {
                if (!MISACommon.isNullOrEmpty(data.getComment())) {
                    comment = String.format(context.getString(R.string.line_mid), comment, data.getComment());
                }
                holder.tvLevel.setVisibility(View.VISIBLE);
                holder.tvLevel.setText(comment);
            } else {
                holder.tvLevel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions go to handleException, so a failing entry leaves its row partly filled
            // instead of propagating.
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    // Creates the holder for one quality row
    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is inflated without attaching to the parent, because RecyclerView adds it
        // itself.
        return new QualityHolder(layoutInflater.inflate(R.layout.item_subject_capacity, viewGroup, false));
    }
}
