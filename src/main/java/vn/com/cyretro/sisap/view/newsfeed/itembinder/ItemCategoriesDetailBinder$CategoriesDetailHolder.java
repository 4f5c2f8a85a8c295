/*
 * Declares the card, image, label, background and "more" views of a category detail item.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemCategoriesDetailBinder$CategoriesDetailHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.cvImage)
    public CardView cvImage;
    @Bind(R.id.ivImage)
    public ImageView ivImage;
    @Bind(R.id.tvLabel)
    public TextView tvLabel;
    @Bind(R.id.ivBackground)
    public ImageView ivBackground;
    @Bind(R.id.tvMore)
    public TextView tvMore;
    /**
     * Only passes the row view up; the fields remain null until a view binder runs.
     */
    protected ItemCategoriesDetailBinder$CategoriesDetailHolder(View itemView) { super(itemView); }
}
