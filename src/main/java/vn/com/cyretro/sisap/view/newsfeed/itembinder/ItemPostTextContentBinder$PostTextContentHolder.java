package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Fields are filled by the matching $$ViewBinder from the item view the holder is built with.
 */
class ItemPostTextContentBinder$PostTextContentHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.tvContent)
  public TextView tvContent;

  @Bind(R.id.tvReadMore)
  public TextView tvReadMore;

  protected ItemPostTextContentBinder$PostTextContentHolder(View itemView) {
    super(itemView);
  }
}
