/*
 * Connects StudyGeneralActivity's toolbar, fragment container and statistics button to the layout.
 * bind finds each required id in the source, casts it to the field's declared type and stores it,
 * and unbind nulls all three fields.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class StudyGeneralActivity$$ViewBinder<T extends StudyGeneralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The container bound next is the one replaceFragment swaps fragments into, and the
        // button's visibility is later chosen by school level.
        target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
        target.contentView =(FrameLayout) finder.castView(view, R.id.contentView, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.btnStudyStatic, "field 'btnStudyStatic'");
        target.btnStudyStatic = (TextView) finder.castView(view, R.id.btnStudyStatic, "field 'btnStudyStatic'");

    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.contentView = null;
        target.btnStudyStatic = null;
    }
}
