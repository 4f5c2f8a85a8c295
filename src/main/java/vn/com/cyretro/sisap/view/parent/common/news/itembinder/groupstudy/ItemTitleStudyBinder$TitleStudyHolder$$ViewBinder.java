/*
 * Binds the title row holder's single text view: bind finds tvTitle in the given source, casts it
 * to TextView and stores it on the holder, and unbind clears that reference again.
 */
package vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleStudyBinder$TitleStudyHolder$$ViewBinder<T extends ItemTitleStudyBinder.TitleStudyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view =(View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}
