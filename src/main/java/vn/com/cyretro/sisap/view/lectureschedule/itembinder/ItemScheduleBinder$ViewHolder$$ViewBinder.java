/*
 * Binds the fourteen view fields of an ItemScheduleBinder.ViewHolder by looking up each id inside
 * the given source, and clears them again in unbind. bind must run before the holder touches any
 * field, and after unbind every field is null again.
 */
package vn.com.cyretro.sisap.view.lectureschedule.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T may be ViewHolder or any subclass, so the same binder serves both.
 */
public class ItemScheduleBinder$ViewHolder$$ViewBinder<T extends ItemScheduleBinder.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source; the quoted field name is what the
    // failure message reports.
    view = finder.findRequiredView(source, R.id.tvSession, "field 'tvSession'");
    // castView converts the found view to the field's declared type, reporting the same id and
    // field name if the types do not match.
    target.tvSession = finder.castView(view, R.id.tvSession, "field 'tvSession'");
    view = finder.findRequiredView(source, R.id.tvSessionInDay, "field 'tvSessionInDay'");
    target.tvSessionInDay = finder.castView(view, R.id.tvSessionInDay, "field 'tvSessionInDay'");
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.llCheck, "field 'llCheck'");
    target.llCheck = finder.castView(view, R.id.llCheck, "field 'llCheck'");
    view = finder.findRequiredView(source, R.id.llScore, "field 'llScore'");
    target.llScore = finder.castView(view, R.id.llScore, "field 'llScore'");
    view = finder.findRequiredView(source, R.id.llComment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.llComment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.rlTool, "field 'rlTool'");
    target.rlTool = finder.castView(view, R.id.rlTool, "field 'rlTool'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.cslItem, "field 'cslItem'");
    target.cslItem = finder.castView(view, R.id.cslItem, "field 'cslItem'");
    // vSeparate is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
    target.vSeparate = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the holder's references to the row's views; any use of a field
    // after this throws a NullPointerException.
    target.tvSession = null;
    target.tvSessionInDay = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.tvContent = null;
    target.llCheck = null;
    target.llScore = null;
    target.llComment = null;
    target.ivMore = null;
    target.llMore = null;
    target.rlTool = null;
    target.tvDescription = null;
    target.cslItem = null;
    target.vSeparate = null;
  }
}
