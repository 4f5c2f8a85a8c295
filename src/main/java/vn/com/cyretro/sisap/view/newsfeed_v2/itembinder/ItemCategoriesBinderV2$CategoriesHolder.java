package vn.com.cyretro.sisap.view.newsfeed_v2.itembinder;

import vn.com.cyretro.sisapteacher.R;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * The view-less constructor passes null to RecyclerView.ViewHolder, which rejects a null item
 * view, so this holder cannot be built as it stands.
 */
public class ItemCategoriesBinderV2$CategoriesHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rvData)
    public RecyclerView rvData;

    protected ItemCategoriesBinderV2$CategoriesHolder() {
        super(null);
    }
}
