/*
 * Connects each view field of ContentPostBinder.ImageShareHolder to its widget in the inflated
 * item layout, and clears those fields again. bind looks up each of the nine ids in source through
 * the ButterKnife finder, which fails if the view is absent, and then casts the view to the
 * field's type. The string passed with each lookup names the field in the error raised when a view
 * is missing or has the wrong type. unbind sets the same nine fields back to null so the holder
 * stops referencing the views.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CutCopyPasteEditText;
import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded by the holder type, so the assignments below can reach its public fields directly.
 */
public class ContentPostBinder$ImageShareHolder$$ViewBinder<T extends ContentPostBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each find is followed at once by the cast into
        // its field, so the order of pairs does not matter.
        View view;
        view = finder.findRequiredView(source, R.id.edContent, "field 'edContent'");
        target.edContent = finder.castView(view, R.id.edContent, "field 'edContent'");
        view = finder.findRequiredView(source, R.id.image_post_set, "field 'imagePostSet'");
        target.imagePostSet = finder.castView(view, R.id.image_post_set, "field 'imagePostSet'");
        view = finder.findRequiredView(source, R.id.url, "field 'url'");
        target.url = finder.castView(view, R.id.url, "field 'url'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.lnLink, "field 'lnLink'");
        target.lnLink = finder.castView(view, R.id.lnLink, "field 'lnLink'");
        view = finder.findRequiredView(source, R.id.cvLink, "field 'cvLink'");
        target.cvLink = finder.castView(view, R.id.cvLink, "field 'cvLink'");
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    }

    /**
     * Must mirror bind: every field assigned there is nulled here, so a field added to one side
     * needs adding to the other.
     */
    @Override
    public void unbind(T target) {
        target.edContent = null;
        target.imagePostSet = null;
        target.url = null;
        target.title = null;
        target.lnLink = null;
        target.cvLink = null;
        target.ivClose = null;
        target.tvDescription = null;
        target.progressBar = null;
    }
}
