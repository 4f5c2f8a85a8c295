/*
 * Binds the city row's holder. bind finds the tvNameCity view in the inflated row, throws if the
 * layout lacks it, and stores it on the holder; unbind sets the field back to null.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

// ButterKnife finds this binder through its class name.
public class SearchAdvanceAdapter$ViewHolder$$ViewBinder<T extends SearchAdvanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvNameCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameCity, "field 'tvNameCity'"), R.id.tvNameCity, "field 'tvNameCity'");
    }

    @Override
    public void unbind(T target) {
        target.tvNameCity = null;
    }
}
