/*
 * Shows CategoriesDetail items as labels whose look marks the chosen ones, and passes a tapped
 * item to a registered listener.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder.imagebinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.newsfeed.CategoriesDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CategoryAdapter extends ItemAdapter<CategoriesDetail> {
    /**
     * Called from each row's click handler; while it is null, taps are ignored.
     */
    private OnCategorySelectedListener selectionListener;
    /**
     * Set on each bind from the label's own context, then used to look up text colours.
     */
    private Context adapterContext;

    protected CategoryAdapter() {
        super(null);
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(CategoriesDetail category);
    }

    public class CategoryHolder extends ItemViewHolder<CategoriesDetail> {

        @Bind(R.id.tvLabel)
        public TextView tvLabel;

        @Override
        public void initViews(View view) {

        }

        @Override
        public void bind(CategoriesDetail item, int position) {
            try {
                tvLabel.setText(item.getName());
                adapterContext = tvLabel.getContext();
                // Chosen items get the selected background with white text, others the unselected
                // background with gray text; each branch sets both values, so nothing from an
                // earlier bind of this holder carries over.
                if(item.isChoose()) {
                    tvLabel.setBackgroundResource(R.drawable.selected_item_categories);
                    tvLabel.setTextColor(adapterContext.getResources().getColor(R.color.white));

                }else{
                    tvLabel.setBackgroundResource(R.drawable.selected_item_categories_unselected);
                    tvLabel.setTextColor(adapterContext.getResources().getColor(R.color.colorGray));

                }
                // The lambda captures this bind's item, so a tap reports the item most recently
                // bound to the row.
                tvLabel.setOnClickListener(view -> {
                    if (selectionListener != null) {
                        selectionListener.onCategorySelected(item);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " PaymentViewHolder binData");
            }
        }

        protected CategoryHolder() {
            super(null);
        }
    }
}
