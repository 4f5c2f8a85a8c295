/*
 * Binds SuggestSelectDeviceDialog's four views into its public fields with a required lookup and a
 * cast for each, so a missing id or wrong widget type fails during bind. unbind clears the same
 * four fields to null once the view is gone.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SuggestSelectDeviceDialog$$ViewBinder<T extends SuggestSelectDeviceDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The string argument names the field in the error raised when the lookup or the cast
        // fails.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
        target.ivSetup = (ImageView) finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
        view = (View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
        target.lnContainer = (LinearLayout) finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind assigned, leaving no reference to the destroyed view
        // hierarchy.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSetup = null;
        target.lnContainer = null;
    }
}
