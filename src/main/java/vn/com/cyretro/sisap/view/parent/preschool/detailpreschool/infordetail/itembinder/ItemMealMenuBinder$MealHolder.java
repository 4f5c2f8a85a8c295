/*
 * Holds the views of one meal row: an image, the meal label, the food names and one further view.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor binds nothing itself, so all four fields stay null unless
 * ItemMealMenuBinder$MealHolder$$ViewBinder.bind fills them.
 */
class ItemMealMenuBinder$MealHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.ivImage})
    public ImageView ivImage;
    @Bind({R.id.tvMeal})
    public TextView tvMeal;
    @Bind({R.id.tvNameFood})
    public TextView tvNameFood;
    @Bind({R.id.view})
    public View view;

    /**
     * Passes the row's item view to RecyclerView.ViewHolder.
     */
    protected ItemMealMenuBinder$MealHolder(View itemView) {
        super(itemView);
    }
}
