/*
 * ButterKnife ViewBinder for ItemCriteriaBinder$ViewHolder that fills tvName, tvPercent and
 * ivCheck in bind and nulls all three in unbind. It does the same lookups on the same ids as the
 * CriteriaAdapter holder's binder, so one criteria row layout can serve both holders.
 */
package vn.com.cyretro.sisap.view.evaluatechildrent.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCriteriaBinder$ViewHolder$$ViewBinder<T extends ItemCriteriaBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with the quoted field description, and a view of the wrong type
    // fails in castView.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPercent, "field 'tvPercent'");
    target.tvPercent = finder.<TextView>castView(view, R.id.tvPercent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.<ImageView>castView(view, R.id.ivCheck, "field 'ivCheck'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPercent = null;
    target.ivCheck = null;
  }
}
