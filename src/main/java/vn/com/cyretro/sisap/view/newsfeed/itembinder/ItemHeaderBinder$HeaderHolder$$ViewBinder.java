/*
 * Links the header holder's five fields to the avatar, label, more, time and notify-time views by
 * resource id, casting each view to the field's declared widget type. Every lookup is required, so
 * a missing id fails at bind time with the quoted field name. unbind clears the same five fields
 * to null.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemHeaderBinder$HeaderHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemHeaderBinder$HeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
        target.tvLabel = finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
        view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ivNotifyTime, "field 'ivNotifyTime'");
        target.ivNotifyTime = finder.castView(view, R.id.ivNotifyTime, "field 'ivNotifyTime'");
    }

    /**
     * Clears exactly the fields that bind sets, so the two lists must change together.
     */
    @Override public void unbind(T target) {
        target.ivAvatar = null;
        target.tvLabel = null;
        target.ivMore = null;
        target.tvTime = null;
        target.ivNotifyTime = null;
    }
}
