/*
 * Holds the one TextView of the empty-posts row, filled by ItemNoDataPost$ViewHolder$$ViewBinder
 * and null until that binder runs.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

public class ItemNoDataPost$ViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.tvNoData)
  public TextView tvNoData;

  protected ItemNoDataPost$ViewHolder(View itemView) {
    super(itemView);
  }
}
