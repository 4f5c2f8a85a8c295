/*
 * Binds the holder of a district row, which reuses the city row's tvNameCity id and field name.
 * bind stores the view found in the row and throws if it is absent; unbind clears the field.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

// ButterKnife finds this binder through its class name.
public class SearchDistrictAdapter$ViewHolder$$ViewBinder<T extends SearchDistrictAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvNameCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameCity, "field 'tvNameCity'"), R.id.tvNameCity, "field 'tvNameCity'");
    }

    @Override
    public void unbind(T target) {
        target.tvNameCity = null;
    }
}
