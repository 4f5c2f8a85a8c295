/*
 * Connects SuggestIntroDepartmentDialog's back icon, title, setup image and container fields to
 * the views in its layout. The ButterKnife finder fails when an id is absent. unbind clears all
 * four fields so the dialog stops referencing views that have been destroyed.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SuggestIntroDepartmentDialog$$ViewBinder<T extends SuggestIntroDepartmentDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is cast to the field's own type; castView fails if the view in the layout
        // has a different type.
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.ivSetup = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'"), R.id.ivSetup, "field 'ivSetup'");
        target.lnContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'"), R.id.lnContainer, "field 'lnContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSetup = null;
        target.lnContainer = null;
    }
}
