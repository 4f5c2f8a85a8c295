/*
 * Connects UnSavePostFragment's three view fields to its inflated layout and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each id with findRequiredView, which
 * throws if the id is absent, and casts the view with castView. unbind resets the same fields to
 * null when the fragment's view is destroyed.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.seemore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class UnSavePostFragment$$ViewBinder<T extends UnSavePostFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
        target.lnOutside = (LinearLayout) finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
        view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
        target.ivBackground = (ImageView) finder.castView(view, R.id.ivBackground, "field 'ivBackground'");
        view = finder.findRequiredView(source, R.id.lnUnSavePost, "field 'lnUnSavePost'");
        target.lnUnSavePost = (LinearLayout) finder.castView(view, R.id.lnUnSavePost, "field 'lnUnSavePost'");
    }

    @Override
    public void unbind(T target) {
        target.lnOutside = null;
        target.ivBackground = null;
        target.lnUnSavePost = null;
    }
}
