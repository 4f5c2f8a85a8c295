/*
 * Looks up each view that the semester comment row's holder needs, by its id in the source view,
 * and stores it in the matching public field of the holder; unbind sets the same eight fields back
 * to null. Each lookup is required, so an id missing from the inflated layout stops binding at
 * that field rather than leaving it null.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisapteacher.R;

public class ItemCommentDetailBinder$CommentDetailHolder$$ViewBinder<T extends ItemCommentDetailBinder.CommentDetailHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name goes to both the lookup and the cast so that a missing view or a
        // view of the wrong type is reported by field.
        target.ivCapacity = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCapacity, "field 'ivCapacity'"), R.id.ivCapacity, "field 'ivCapacity'");
        target.tvSemesterName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSemesterName, "field 'tvSemesterName'"), R.id.tvSemesterName, "field 'tvSemesterName'");
        target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
        target.ivStar1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'"), R.id.ivStar1, "field 'ivStar1'");
        target.ivStar2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'"), R.id.ivStar2, "field 'ivStar2'");
        target.ivStar3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'"), R.id.ivStar3, "field 'ivStar3'");
        target.tvRank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRank, "field 'tvRank'"), R.id.tvRank, "field 'tvRank'");
        target.tvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field set in bind drops the holder's references to the views; the holder
        // must not read any field after this.
        target.ivCapacity = null;
        target.tvSemesterName = null;
        target.tvScore = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.tvRank = null;
        target.tvComment = null;
    }
}
