package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor passes a null item view to RecyclerView.ViewHolder, and no ButterKnife.bind call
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

    protected ItemTitleMenuBinder$ViewHolder() {
        super(null);
    }
}
