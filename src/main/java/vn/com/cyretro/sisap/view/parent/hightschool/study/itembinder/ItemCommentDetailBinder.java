/*
 * Displays one semester's result for a primary school student as a list row. Each row shows the
 * semester's icon and name, an optional comment, a score, three rating stars and a rating label.
 * onCreateViewHolder inflates the row and builds a CommentDetailHolder, whose constructor has
 * ButterKnife fill its view fields. onBindViewHolder then copies one CommentBySemester into those
 * fields, and the shared Context supplies the label strings and the score styling.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.studyprimary.CommentBySemester;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemCommentDetailBinder extends ItemViewBinder<CommentBySemester, ItemCommentDetailBinder.CommentDetailHolder> {

    /**
     * Used during binding to look up the rating label strings and to style the score text.
     */
    public Context context;

    public ItemCommentDetailBinder(Context mContext) {
        this.context = mContext;
    }

    @Override
    public CommentDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only for layout parameters; the list attaches the row itself.
        return new CommentDetailHolder(inflater.inflate(R.layout.item_comment_by_semester, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommentDetailHolder holder, final CommentBySemester item) {
        try {
            // When the semester code maps to no known type, getSemester gives null and the icon
            // and name are left as the recycled row last had them.
            CommonEnum.SemesterType type = CommonEnum.SemesterType.getSemester(item.getSemester());
            if (type != null) {
                holder.ivCapacity.setImageResource(type.getIcon());
                holder.tvSemesterName.setText(type.getName());
            }
            // A null or empty comment hides the view entirely, and a present comment is shown with
            // its surrounding whitespace removed.
            if (!MISACommon.isNullOrEmpty(item.getComment())) {
                holder.tvComment.setVisibility(View.VISIBLE);
                holder.tvComment.setText(item.getComment().trim());
            } else {
                holder.tvComment.setVisibility(View.GONE);
            }
            // The same rating drives both the three star images here and the text label set in the
            // switch below.
            MISACommon.rankPrimarySchool(item.getRating(),holder.ivStar1,holder.ivStar2,holder.ivStar3);
            // A missing score hides the score view instead of showing empty text, so rows without
            // a score take no space for it.
            if (item.getScore() == null) {
                holder.tvScore.setVisibility(View.GONE);
            } else {
                holder.tvScore.setVisibility(View.VISIBLE);
                MISACommon.setStyleScoreFroScorePrimary(context, holder.tvScore, String.valueOf(item.getScore()));
            }
            // Ratings 0 and 1 share one label, 2 has its own, and 3 and every other value,
            // including negatives, fall to the top label. For example, a rating of 5 takes the
            // default branch and shows the same label as 3.
            switch (item.getRating()) {
                case 0:
                    holder.tvRank.setText(context.getString(R.string.not_done));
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

            }

        } catch (Exception ex) {
            // Any failure while binding is handed to the common handler, and the steps after it
            // are skipped, so the row may show some values from its previous item.
            MISACommon.handleException(ex);
        }
    }


    /**
     * Holds the row's views so they are looked up only once per inflated row, not on every bind.
     */
    public static class CommentDetailHolder  extends RecyclerView.ViewHolder{

        @Bind(R.id.ivCapacity)
        public CircleImageView ivCapacity;
        @Bind(R.id.tvSemesterName)
        public TextView tvSemesterName;
        @Bind(R.id.tvScore)
        public TextView tvScore;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.tvRank)
        public TextView tvRank;
        @Bind(R.id.tvComment)
        public TextView tvComment;


        public CommentDetailHolder(View view) {
            super(view);
            // This must run in the constructor, before onBindViewHolder reads any field, because
            // every field is null until it runs.
            ButterKnife.bind(this, view);
        }
    }
}
