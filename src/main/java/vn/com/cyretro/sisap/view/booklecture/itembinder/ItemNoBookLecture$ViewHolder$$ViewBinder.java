/*
 * Finds the tvNoBookLecture view by id in the given source and stores it, cast to TextView, on an
 * ItemNoBookLecture.ViewHolder. A missing view fails with a message naming the field, and unbind
 * clears it.
 */
package vn.com.cyretro.sisap.view.booklecture.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNoBookLecture$ViewHolder$$ViewBinder<T extends ItemNoBookLecture.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvNoBookLecture, "field 'tvNoBookLecture'");
        target.tvNoBookLecture = finder.<TextView>castView(view, R.id.tvNoBookLecture, "field 'tvNoBookLecture'");
    }

    @Override
    public void unbind(T target) {
        target.tvNoBookLecture = null;
    }
}
