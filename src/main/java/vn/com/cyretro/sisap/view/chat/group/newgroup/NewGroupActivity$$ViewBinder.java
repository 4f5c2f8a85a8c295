/*
 * Connects NewGroupActivity's tvCancel and tvFinish fields to their layout views through
 * ButterKnife's Finder: bind looks up each id as a required view and casts it to TextView, and
 * unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * View binder for NewGroupActivity
 */
public class NewGroupActivity$$ViewBinder<T extends NewGroupActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when the id is absent from source, using the field description in
     * its message, and castView then checks that the found view really is a TextView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Bind the cancel and finish views
        target.tvCancel = (TextView) finder.castView(
            (View) finder.findRequiredView(
                source,
                R.id.tvCancel,
                "field 'tvCancel'"
            ),
            R.id.tvCancel,
            "field 'tvCancel'"
        );

        target.tvFinish = (TextView) finder.castView(
            (View) finder.findRequiredView(
                source,
                R.id.tvFinish,
                "field 'tvFinish'"
            ),
            R.id.tvFinish,
            "field 'tvFinish'"
        );
    }

    @Override
    public void unbind(T target) {
        // Clear bound view references
        target.tvCancel = null;
        target.tvFinish = null;
    }
}
