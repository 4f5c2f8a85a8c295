/*
 * Connects the view fields of SeeMoreFragment to the views of its inflated layout, and releases
 * them again, following ButterKnife's ViewBinder contract. bind looks up each id in source, casts
 * the view to the field's declared type and stores it on the target. unbind sets the same eleven
 * fields back to null. ButterKnife.bind in the fragment's onCreateView leads here, and
 * ButterKnife.unbind in onDestroyView leads to unbind, so the fields can only be used between
 * those two calls.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.seemore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SeeMoreFragment$$ViewBinder<T extends SeeMoreFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is absent from the layout, and its message includes
        // the quoted field description, so every one of these ids must exist in fragment_see_more.
        view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
        target.lnOutside = (LinearLayout) finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
        view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
        target.ivBackground = (ImageView) finder.castView(view, R.id.ivBackground, "field 'ivBackground'");
        view = finder.findRequiredView(source, R.id.lnSavePost, "field 'lnSavePost'");
        target.lnSavePost = (LinearLayout) finder.castView(view, R.id.lnSavePost, "field 'lnSavePost'");
        view = finder.findRequiredView(source, R.id.lnEditPost, "field 'lnEditPost'");
        target.lnEditPost = (LinearLayout) finder.castView(view, R.id.lnEditPost, "field 'lnEditPost'");
        view = finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'");
        // viewEdit, viewPin and viewSave are declared as plain View, so they are stored without
        // going through castView.
        target.viewEdit = view;
        view = finder.findRequiredView(source, R.id.lnDeletePost, "field 'lnDeletePost'");
        target.lnDeletePost = (LinearLayout) finder.castView(view, R.id.lnDeletePost, "field 'lnDeletePost'");
        view = finder.findRequiredView(source, R.id.lnPin, "field 'lnPin'");
        target.lnPin = (LinearLayout) finder.castView(view, R.id.lnPin, "field 'lnPin'");
        view = finder.findRequiredView(source, R.id.viewPin, "field 'viewPin'");
        target.viewPin = view;
        view = finder.findRequiredView(source, R.id.tvPin, "field 'tvPin'");
        target.tvPin = (TextView) finder.castView(view, R.id.tvPin, "field 'tvPin'");
        view = finder.findRequiredView(source, R.id.viewSave, "field 'viewSave'");
        target.viewSave = view;
        view = finder.findRequiredView(source, R.id.tvSavePost, "field 'tvSavePost'");
        target.tvSavePost = (TextView) finder.castView(view, R.id.tvSavePost, "field 'tvSavePost'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the destroyed view hierarchy be released while the fragment
        // object lives on, and any use of these fields after this point sees null.
        target.lnOutside = null;
        target.ivBackground = null;
        target.lnSavePost = null;
        target.lnEditPost = null;
        target.viewEdit = null;
        target.lnDeletePost = null;
        target.lnPin = null;
        target.viewPin = null;
        target.tvPin = null;
        target.viewSave = null;
        target.tvSavePost = null;
    }
}
