/*
 * Fills the four text-view fields of DeleteDiligenceDialog from a view hierarchy through the
 * ButterKnife finder, and nulls them again on unbind. The dialog reads these fields only after
 * bind has run, and unbind drops its references to the views.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DeleteDiligenceDialog$$ViewBinder<T extends DeleteDiligenceDialog> implements ButterKnife.ViewBinder<T> {
  
  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    
    // findRequiredView fails with the quoted field name when the layout lacks R.id.tvTitle, so a
    // mismatched layout is caught here and not later as a null field; the other three lookups work
    // the same way.
    target.tvTitle = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    
    target.tvContent = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    
    target.tvCancel = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
    
    target.tvDelete = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'"), R.id.tvDelete, "field 'tvDelete'");
  }

  @Override public void unbind(final T target) {
    
    // Clearing every field after bind lets the destroyed view hierarchy be released while the
    // dialog instance lives on.
    target.tvTitle = null;
    
    target.tvContent = null;
    
    target.tvCancel = null;
    
    target.tvDelete = null;
  }
}
