package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Title-row holder with an icon, a title, and a detail text.
 */
class ItemTitleBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.imTitle)
    public ImageView imTitle;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvDetail)
    public TextView tvDetail;

    /**
     * Builds with the row's item view; its fields are only set by the generated binder.
     */
    protected ItemTitleBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
