/*
 * Holds the nested category list of a categories row, filled from the rvData id by its view
 * binder.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemCategoriesBinder$CategoriesHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    protected ItemCategoriesBinder$CategoriesHolder(View itemView) { super(itemView); }
}
