package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holds a card with an image, a label, a background image and a tvMore text, all assigned by its
 * ViewBinder.
 */
class ItemCategoriesDetailBinder$CategoriesDetailHolder extends RecyclerView.ViewHolder {
    @Bind
    public CardView cvImage;
    @Bind
    public ImageView ivImage;
    @Bind
    public TextView tvLabel;
    @Bind
    public ImageView ivBackground;
    @Bind
    public TextView tvMore;
    protected ItemCategoriesDetailBinder$CategoriesDetailHolder() { super(null); }
}
