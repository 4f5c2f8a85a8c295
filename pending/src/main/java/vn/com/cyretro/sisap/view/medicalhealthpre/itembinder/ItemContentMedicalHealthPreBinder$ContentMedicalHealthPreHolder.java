package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder extends RecyclerView.ViewHolder {
  @Bind
  public TextView tvDate;

  @Bind
  public TextView tvHeight;

  @Bind
  public TextView tvStandardHeight;

  @Bind
  public LinearLayout lnHeight;

  @Bind
  public TextView tvWeight;

  @Bind
  public TextView tvStandardWeight;

  @Bind
  public LinearLayout lnWeight;

  @Bind
  public TextView tvTypeHealth;

  @Bind
  public TextView tvConclude;

  @Bind
  public LinearLayout lnExaminationMedical;

  /**
   * Passes null as the item view, so this constructor yields a holder with no row view of its own.
   */
  protected ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder() {
    super(null);
  }
}
