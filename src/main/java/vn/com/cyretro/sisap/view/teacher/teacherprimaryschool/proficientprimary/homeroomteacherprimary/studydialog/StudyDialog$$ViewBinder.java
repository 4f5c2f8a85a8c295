/*
 * Connects the three LinearLayout fields of StudyDialog to the ids lnComment, lnObreLor and
 * lnContainer in the dialog layout through ButterKnife, and clears them again on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studydialog;

import vn.com.cyretro.sisapteacher.R;

public class StudyDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studydialog.StudyDialog> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id, or a view that is not a LinearLayout, stops the
     * bind with an error naming the field.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        target.lnComment = (android.widget.LinearLayout)finder.castView(finder.findRequiredView(source, R.id.lnComment, "field 'lnComment'"), R.id.lnComment, "field 'lnComment'");
        target.lnObreLor = (android.widget.LinearLayout)finder.castView(finder.findRequiredView(source, R.id.lnObreLor, "field 'lnObreLor'"), R.id.lnObreLor, "field 'lnObreLor'");
        target.lnContainer = (android.widget.LinearLayout)finder.castView(finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'"), R.id.lnContainer, "field 'lnContainer'");
    }

    @Override
    public void unbind(T target) {
        target.lnComment = null;
        target.lnObreLor = null;
        target.lnContainer = null;

    }
}
