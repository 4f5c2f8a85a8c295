/*
 * Copies the five view references a MemberViewHolder needs out of a row view by resource id, and
 * clears them again on unbind. The holder's fields are usable only after bind has run; after
 * unbind they are all null.
 */
package vn.com.cyretro.sisap.view.stringeechatui.settinggroup;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MemberGroupAdapter$MemberViewHolder$$ViewBinder<T extends MemberGroupAdapter.MemberViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Bind các thành phần giao diện từ các ID tương ứng trong XML layout
        target.ivAvatar = finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        // Each lookup passes the field name as a description, which the finder can use in its
        // message if the id is missing or the view has the wrong type.
        target.tvNameContact = finder.castView((View) finder.findRequiredView(source, R.id.tvNameContact, "field 'tvNameContact'"), R.id.tvNameContact, "field 'tvNameContact'");
        target.tvAdmin = finder.castView((View) finder.findRequiredView(source, R.id.tvAdmin, "field 'tvAdmin'"), R.id.tvAdmin, "field 'tvAdmin'");
        target.tvNameRelationship = finder.castView((View) finder.findRequiredView(source, R.id.tvNameRelationship, "field 'tvNameRelationship'"), R.id.tvNameRelationship, "field 'tvNameRelationship'");
        target.llContent = finder.castView((View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'"), R.id.llContent, "field 'llContent'");
    }

    /**
     * Nulling every field drops the holder's references to views, so the inflated row is not kept
     * alive through the holder.
     */
    @Override
    public void unbind(T target) {
        // Hủy liên kết dữ liệu và vùng nhớ của các thành phần giao diện
        target.ivAvatar = null;
        target.tvNameContact = null;
        target.tvAdmin = null;
        target.tvNameRelationship = null;
        target.llContent = null;
    }

}
