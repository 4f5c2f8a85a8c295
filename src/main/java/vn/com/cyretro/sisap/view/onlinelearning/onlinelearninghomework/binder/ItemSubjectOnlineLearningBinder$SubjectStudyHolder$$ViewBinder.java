/*
 * Fills the four views of a subject row into a SubjectStudyHolder and clears them again. bind
 * looks each id up in the source and casts it to the field's type. unbind sets the same fields
 * back to null, so both methods must list the same four views.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectOnlineLearningBinder$SubjectStudyHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.binder.ItemSubjectOnlineLearningBinder.SubjectStudyHolder> implements ButterKnife.ViewBinder<T> {
    public ItemSubjectOnlineLearningBinder$SubjectStudyHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is the required kind, so ButterKnife raises an error naming the field when
        // the row layout lacks the id, rather than leaving the field null.
        target.ivSubject = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'"), R.id.ivSubject, "field 'ivSubject'");
        target.tvSubject = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'"), R.id.tvSubject, "field 'tvSubject'");
        target.ivStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'");
        target.tvStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the row's views once it is
        // unbound.
        target.ivSubject = null;
        target.tvSubject = null;
        target.ivStatus = null;
        target.tvStatus = null;
    }
}
