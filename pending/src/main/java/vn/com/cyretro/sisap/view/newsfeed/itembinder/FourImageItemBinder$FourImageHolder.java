package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Four image slots plus a spacer view, assigned by the ViewBinder and nulled on unbind.
 */
class FourImageItemBinder$FourImageHolder extends RecyclerView.ViewHolder {
    @Bind
    public ImageView iv1;
    @Bind
    public ImageView iv2;
    @Bind
    public ImageView iv3;
    @Bind
    public ImageView iv4;
    @Bind
    public View viewSpace;
    protected FourImageItemBinder$FourImageHolder() { super(null); }
}
