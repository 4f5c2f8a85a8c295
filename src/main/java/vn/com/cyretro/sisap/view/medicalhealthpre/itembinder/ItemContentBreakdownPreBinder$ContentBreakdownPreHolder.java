/*
 * Holds one breakdown row's date, phenomena and measure text views plus a wrapping layout, with
 * each field tied by @Bind to a layout id that the matching ViewBinder assigns.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

class ItemContentBreakdownPreBinder$ContentBreakdownPreHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.tvDate)
  public TextView tvDate;

  @Bind(R.id.tvPhenomena)
  public TextView tvPhenomena;

  @Bind(R.id.tvMeasure)
  public TextView tvMeasure;

  @Bind(R.id.lnBreakdown)
  public LinearLayout lnBreakdown;

  /**
   * The constructor only passes the item view up, so the fields stay null until a binder fills
   * them.
   */
  protected ItemContentBreakdownPreBinder$ContentBreakdownPreHolder(View itemView) {
    super(itemView);
  }
}
