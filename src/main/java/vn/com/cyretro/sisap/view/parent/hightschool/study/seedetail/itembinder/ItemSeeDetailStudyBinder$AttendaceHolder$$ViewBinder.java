/*
 * Fills the score row holder's nine view fields by looking each id up in the source view, and sets
 * them all back to null on unbind. Each score kind has both a text view for its values and an
 * enclosing LinearLayout that the item binder shows or hides. The average pair is assigned
 * container first, then text, whereas the other pairs are assigned text first.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.seedetail.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailStudyBinder$AttendaceHolder$$ViewBinder<T extends ItemSeeDetailStudyBinder.AttendaceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required, so a layout without one of these ids fails here instead of
        // handing the holder a null field.
        target.tvNameSubject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameSubject, "field 'tvNameSubject'"), R.id.tvNameSubject, "field 'tvNameSubject'");
        target.tvScoreOften = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvScoreOften, "field 'tvScoreOften'"), R.id.tvScoreOften, "field 'tvScoreOften'");
        // The container is cast to LinearLayout, so the view with this id in the layout must be
        // one.
        target.lnScoreOften = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnScoreOften, "field 'lnScoreOften'"), R.id.lnScoreOften, "field 'lnScoreOften'");
        target.tvMidTerm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMidTerm, "field 'tvMidTerm'"), R.id.tvMidTerm, "field 'tvMidTerm'");
        target.lnMidTerm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnMidTerm, "field 'lnMidTerm'"), R.id.lnMidTerm, "field 'lnMidTerm'");
        target.tvEndTerm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEndTerm, "field 'tvEndTerm'"), R.id.tvEndTerm, "field 'tvEndTerm'");
        target.lnEndTerm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnEndTerm, "field 'lnEndTerm'"), R.id.lnEndTerm, "field 'lnEndTerm'");
        target.lnMedium = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnMedium, "field 'lnMedium'"), R.id.lnMedium, "field 'lnMedium'");
        target.tvMedium = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMedium, "field 'tvMedium'"), R.id.tvMedium, "field 'tvMedium'");
    }

    @Override
    public void unbind(T target) {
        // Setting all nine fields to null releases the holder's references to the row's views;
        // none may be used afterwards.
        target.tvNameSubject = null;
        target.tvScoreOften = null;
        target.lnScoreOften = null;
        target.tvMidTerm = null;
        target.lnMidTerm = null;
        target.tvEndTerm = null;
        target.lnEndTerm = null;
        target.lnMedium = null;
        target.tvMedium = null;
    }
}
