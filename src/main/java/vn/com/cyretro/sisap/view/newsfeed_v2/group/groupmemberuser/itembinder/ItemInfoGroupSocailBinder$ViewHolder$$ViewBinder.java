/*
 * Connects the row holder's six view fields to the views with matching ids in a row layout, and
 * clears them again. bind looks up each id in source through the finder and casts the view to the
 * field's type, and unbind sets every field back to null so the holder stops referencing the
 * views.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemInfoGroupSocailBinder$ViewHolder$$ViewBinder<T extends ItemInfoGroupSocailBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source has no view with this id, and the quoted field name
        // goes into its message; the view local is reused for all six lookups.
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        // castView converts the found view to the field's declared type, so a layout whose view
        // has another type makes the cast fail rather than leaving a wrongly typed field.
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.ivStar, "field 'ivStar'");
        target.ivStar = finder.castView(view, R.id.ivStar, "field 'ivStar'");
        view = finder.findRequiredView(source, R.id.tvNameContact, "field 'tvNameContact'");
        target.tvNameContact = finder.castView(view, R.id.tvNameContact, "field 'tvNameContact'");
        view = finder.findRequiredView(source, R.id.tvNameSubject, "field 'tvNameSubject'");
        target.tvNameSubject = finder.castView(view, R.id.tvNameSubject, "field 'tvNameSubject'");
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.ivSendMessage, "field 'ivSendMessage'");
        target.ivSendMessage = finder.castView(view, R.id.ivSendMessage, "field 'ivSendMessage'");
    }

    @Override
    public void unbind(T target) {
        // Once the fields are nulled, any use of the holder's fields before a new bind meets null.
        target.ivAvatar = null;
        target.ivStar = null;
        target.tvNameContact = null;
        target.tvNameSubject = null;
        target.llContent = null;
        target.ivSendMessage = null;
    }
}
