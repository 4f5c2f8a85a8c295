/*
 * Generated ButterKnife view binder for StudentHolder. bind looks up ivAvatar, ivCheck, tvName and
 * tvClass by ID in the source view and stores them on the holder. unbind clears those same four
 * fields.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroupparent.dialogchoosestudent.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPopupChooseStudentChatBinder$StudentHolder$$ViewBinder<T extends ItemPopupChooseStudentChatBinder.StudentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an ID is absent from the inflated layout, and castView checks the
   * view's type. So item_popup_choose_student must contain all four IDs with ImageView or TextView
   * views as declared here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
    target.ivCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvClass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'"), R.id.tvClass, "field 'tvClass'");
  }

  /**
   * After unbind the holder holds no view references, and any use of its fields before another
   * bind will hit null.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.ivCheck = null;
    target.tvName = null;
    target.tvClass = null;
  }
}
