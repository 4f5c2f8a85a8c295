/*
 * ButterKnife binder for CallDialog. bind looks up each of the five required views in source by
 * id, casts it to the field's type and stores it on the dialog. unbind clears the same fields, so
 * the dialog keeps no view references once its view is gone.
 */
package vn.com.cyretro.sisap.view.chat.call.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CallDialog$$ViewBinder<T extends CallDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, with a message naming the field, when the id is absent, so every id
    // bound here must exist in the hierarchy passed as source.
    target.lnOutside = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'"), R.id.lnOutside, "field 'lnOutside'");
    target.cvCall = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvCall, "field 'cvCall'"), R.id.cvCall, "field 'cvCall'");
    target.cvCancel = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvCancel, "field 'cvCancel'"), R.id.cvCancel, "field 'cvCancel'");
    target.tvCallOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCallOut, "field 'tvCallOut'"), R.id.tvCallOut, "field 'tvCallOut'");
    target.lnCallOut = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnCallOut, "field 'lnCallOut'"), R.id.lnCallOut, "field 'lnCallOut'");
  }

  @Override
  public void unbind(T target) {
    target.lnOutside = null;
    target.cvCall = null;
    target.cvCancel = null;
    target.tvCallOut = null;
    target.lnCallOut = null;
  }
}
