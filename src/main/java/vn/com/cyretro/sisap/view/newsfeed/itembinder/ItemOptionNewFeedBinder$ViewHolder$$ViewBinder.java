/*
 * Links the option holder's image, label and container fields to their views by resource id,
 * casting each to its declared type, and nulls all three on unbind. Each lookup is required, so a
 * layout missing one of these ids fails at bind time with the field named in the error.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemOptionNewFeedBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemOptionNewFeedBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
        target.tvLabel = finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
        view = finder.findRequiredView(source, R.id.lnView, "field 'lnView'");
        target.lnView = finder.castView(view, R.id.lnView, "field 'lnView'");
    }

    @Override public void unbind(T target) {
        target.ivImage = null;
        target.tvLabel = null;
        target.lnView = null;
    }
}
