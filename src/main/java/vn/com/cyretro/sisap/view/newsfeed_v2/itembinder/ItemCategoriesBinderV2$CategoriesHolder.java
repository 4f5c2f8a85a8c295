package vn.com.cyretro.sisap.view.newsfeed_v2.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holds the categories row's list; the field is filled by its view binder from the item view.
 */
public class ItemCategoriesBinderV2$CategoriesHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rvData)
    public RecyclerView rvData;

    protected ItemCategoriesBinderV2$CategoriesHolder(View itemView) {
        super(itemView);
    }
}
