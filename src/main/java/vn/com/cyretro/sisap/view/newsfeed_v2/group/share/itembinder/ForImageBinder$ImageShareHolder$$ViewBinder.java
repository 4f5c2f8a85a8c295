/*
 * Connects the four image fields and the spacer view of ForImageBinder.ImageShareHolder to the
 * item layout through the ButterKnife finder, failing when a view is missing, and nulls them again
 * on unbind.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ForImageBinder$ImageShareHolder$$ViewBinder<T extends ForImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
        target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
        view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
        target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
        // viewSpace is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
        target.viewSpace = view;
    }

    /**
     * Clears the same five fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.viewSpace = null;
    }
}
