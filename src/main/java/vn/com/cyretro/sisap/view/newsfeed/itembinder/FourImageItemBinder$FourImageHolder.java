/*
 * Declares the four image slots and the spacer view of a four-image post row, which the matching
 * view binder fills.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class FourImageItemBinder$FourImageHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv1)
    public ImageView iv1;
    @Bind(R.id.iv2)
    public ImageView iv2;
    @Bind(R.id.iv3)
    public ImageView iv3;
    @Bind(R.id.iv4)
    public ImageView iv4;
    @Bind(R.id.viewSpace)
    public View viewSpace;
    /**
     * Only passes the row view up; all fields stay null until bound.
     */
    protected FourImageItemBinder$FourImageHolder(View itemView) { super(itemView); }
}
