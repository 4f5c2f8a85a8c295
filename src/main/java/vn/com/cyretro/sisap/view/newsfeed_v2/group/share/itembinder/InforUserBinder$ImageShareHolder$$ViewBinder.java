/*
 * Connects the name text, status spinner and avatar fields of InforUserBinder.ImageShareHolder to
 * the item layout through the ButterKnife finder, failing when a view is missing or has the wrong
 * type, and clears them on unbind.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class InforUserBinder$ImageShareHolder$$ViewBinder<T extends InforUserBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.spinnerStatus, "field 'spinnerStatus'");
        target.spinnerStatus = finder.castView(view, R.id.spinnerStatus, "field 'spinnerStatus'");
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    }

    /**
     * Nulls the three fields set in bind, matching them one for one.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.spinnerStatus = null;
        target.ivAvatar = null;
    }
}
