/*
 * Holds the views of one medical-health row: a date, height and weight text views with their
 * standard values and wrapping layouts, a health type, a conclusion and an examination layout.
 * Each public field carries @Bind with its layout id, and the paired ViewBinder assigns them all.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

class ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.tvDate)
  public TextView tvDate;

  @Bind(R.id.tvHeight)
  public TextView tvHeight;

  @Bind(R.id.tvStandardHeight)
  public TextView tvStandardHeight;

  @Bind(R.id.lnHeight)
  public LinearLayout lnHeight;

  @Bind(R.id.tvWeight)
  public TextView tvWeight;

  @Bind(R.id.tvStandardWeight)
  public TextView tvStandardWeight;

  @Bind(R.id.lnWeight)
  public LinearLayout lnWeight;

  @Bind(R.id.tvTypeHealth)
  public TextView tvTypeHealth;

  @Bind(R.id.tvConclude)
  public TextView tvConclude;

  @Bind(R.id.lnExaminationMedical)
  public LinearLayout lnExaminationMedical;

  /**
   * Passes the row's item view to the superclass.
   */
  protected ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder(View itemView) {
    // Nothing here assigns the bound fields, so they hold null until the ViewBinder's bind runs on
    // this holder.
    super(itemView);
  }
}
