/*
 * Attaches a row holder's tvName field to the TextView with id tvName in the row view, and clears
 * it again on unbind. ButterKnife.bind on the holder routes to this binder.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTypeEvaluateBinder$SubDiligenceHolder$$ViewBinder<T extends ItemTypeEvaluateBinder.SubDiligenceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the row layout has no tvName, so after binding the holder's
        // label is never left null.
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
