/*
 * Binds the single tvContent field of the post text holder to its TextView by resource id, failing
 * with the field name if the layout lacks it, and nulls the field again on unbind.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDetailContentBinder$PostTextContentHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemDetailContentBinder$PostTextContentHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    }

    @Override public void unbind(T target) {
        target.tvContent = null;
    }
}
