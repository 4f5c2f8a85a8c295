/*
 * Shows one meal row. onBindViewHolder chooses a meal label and icon from the meal id, and
 * replaces the icon with a circular picture loaded by Glide when the meal has a picture URL. It
 * hides the row when the meal has no food names. A tap collects every Meal in the owning adapter
 * and hands them, together with the tapped one, to the MealCallback given to the constructor.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;

import meal.MealCallback;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

public class ItemMealBinder extends BaseAdapter2<Meal, ItemMealBinder.MealHolder> {
    public Context context;
    /**
     * Receives the tapped meal and the full meal list on each row click.
     */
    public MealCallback mealClickListener;

    public ItemMealBinder(Context context, MealCallback mealClickListener) {
        this.context = context;
        this.mealClickListener = mealClickListener;
    }

    @Override
    public void onBindViewHolder(MealHolder holder, Meal item) {
        try {
            // Cancels any Glide request still pending on this recycled image view, so a picture
            // requested for an earlier meal cannot appear on this row.
            Glide.with(context).clear(holder.ivImage);
            // Only four meal ids are matched explicitly. Any other id falls through to the dinner
            // label and icon.
            if (item.getMealId() == CommonEnum.Meal.Breakfast.getValue()) { // buoi sang
                holder.tvMeal.setText(context.getString(R.string.breakfast));
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_breakfast_pre_school)
                );
            } else if (item.getMealId() == CommonEnum.Meal.BreakfastMeal.getValue()) { // Bua xe
                holder.tvMeal.setText(context.getString(R.string.breakfast_meal));
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_breakfast_meal_pre_school)
                );
            } else if (item.getMealId() == CommonEnum.Meal.Lunch.getValue()) { // bua trua
                holder.tvMeal.setText(context.getString(R.string.lunch));
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_luch_pre_school)
                );
            } else if (item.getMealId() == CommonEnum.Meal.AfternoonMeal.getValue()) { // bua xe
                holder.tvMeal.setText(context.getString(R.string.afternoon_meal));
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon_meal)
                );
            } else {//bua toi
                holder.tvMeal.setText(context.getString(R.string.dinner));
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon)
                );
            }

            if (item.getMealPictureURL() != null && !item.getMealPictureURL().isEmpty()) {
                // The value stored under CACHE_AVATAR is appended as a temp parameter. For
                // example, pic?id=7 with temp 12 becomes pic?id=7&temp=12, so changing the stored
                // value changes the request URL.
                String temp = MISACache.getInstance().getStringValue("CACHE_AVATAR");
                String url = String.format("%s&temp=%s", item.getMealPictureURL(), temp);
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                // Disk and memory caching are both switched off, so each bind downloads the
                // picture again.
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(options)
                        .into(new BitmapImageViewTarget(holder.ivImage) {
                            @Override
                            public void setResource(Bitmap bitmap) {
                                // The loaded bitmap is wrapped in a circular RoundedBitmapDrawable
                                // before it is shown, instead of being set as a plain bitmap.
                                RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                                rounded.setCircular(true);
                                holder.ivImage.setImageDrawable(rounded);
                            }
                        });
            }

            // Meals with null or empty food names are collapsed with GONE. The other branch sets
            // VISIBLE again because a recycled row may have been hidden.
            if (!MISACommon.isNullOrEmpty(item.getNameFoods())) {
                holder.tvName.setText(item.getNameFoods());
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            // The listener is reattached on every bind, so a tap uses the meal most recently bound
            // to this holder.
            holder.itemView.setOnClickListener(view -> notifyMealClicked(item, view));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }
    }

    private void notifyMealClicked(Meal item, View v) {
        List<Meal> lstMeal = new ArrayList<>();
        // Only items that are Meal instances are kept, so rows of other types in the same adapter
        // are skipped. The list keeps adapter order.
        for (Object o : getAdapter().getItems()) {
            if (o instanceof Meal) lstMeal.add((Meal) o);
        }
        mealClickListener.onMealsSelected(item, lstMeal);
    }

    @Override
    public MealHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MealHolder(inflater.inflate(R.layout.item_meal, parent, false));
    }

    public static class MealHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        public ImageView ivImage;
        @Bind(R.id.tvMeal)
        public TextView tvMeal;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.rlAvatarMeal)
        public RelativeLayout rlAvatarMeal;

        public MealHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
