package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor passes the row's item view to RecyclerView.ViewHolder; no ButterKnife.bind call
 * is made here.
 */
class ItemTitleMenuBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.imTitle)
    public ImageView imTitle;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvDetail)
    public TextView tvDetail;
    @Bind(R.id.imTitle2)
    public ImageView imTitle2;

    protected ItemTitleMenuBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
