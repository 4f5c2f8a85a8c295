/*
 * Connects the see-more text view of a comment parent holder: bind looks up the required tvSeeMore
 * view in the source and casts it into the holder's field, and unbind sets that field back to
 * null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemViewMoreBinder$CommentParentHolder$$ViewBinder<T extends ItemViewMoreBinder.CommentParentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvSeeMore = finder.castView(finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'"), R.id.tvSeeMore, "field 'tvSeeMore'");
    }

    @Override
    public void unbind(T target) {
        target.tvSeeMore = null;
    }
}
