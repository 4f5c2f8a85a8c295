/*
 * A RecyclerView item binder for a point-entry keypad that turns each ItemCalculator into one key
 * cell. The cell shows the item's text, or a clear icon for the CLEAR type. The key string also
 * picks one of five border backgrounds. A tap is forwarded to PointSelectListener.onPointSelected
 * with the tapped item, but only while the cached SAVE_POINT flag is true.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.achievedpoints.ItemCalculator;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisapteacher.R;

public class ItemNumberPointInputBinder extends BaseAdapter2<ItemCalculator, ItemNumberPointInputBinder.ViewHolder> {
    public PointSelectListener listener;

    public ItemNumberPointInputBinder(PointSelectListener pointSelectListener) {
        this.listener = pointSelectListener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_calculator_student_point, viewGroup, false));
    }


    @Override
    public void bindItem(ViewHolder viewHolder, final ItemCalculator itemCalculator) {
        // Each branch sets both views' visibility because holders are reused; otherwise a recycled
        // cell could show the text and the icon together.
        if (itemCalculator.getType() == ItemCalculator.CALCULATOR_TYPE.CLEAR) {
            viewHolder.tvItem.setVisibility(View.GONE);
            viewHolder.ivItemClear.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItemClear.setVisibility(View.GONE);
            viewHolder.tvItem.setText(itemCalculator.getItem());
            viewHolder.tvItem.setVisibility(View.VISIBLE);
        }
        // Groups the keys into five background styles, for example "5" gets type5 and "." gets
        // type4. A string not listed here leaves whatever background the reused cell already had.
        switch (itemCalculator.getItem()) {
            case "1":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type1_calculator);
                break;
            case "2":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type2_calculator);
                break;
            case "3":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type3_calculator);
                break;
            case "4":
            case "6":
            case "9":
            case "clear":
            case "7":
            case ".":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type4_calculator);
                break;
            case "0":
            case "5":
            case "8":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type5_calculator);
                break;

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time, not at bind time, so changing it takes effect
                // without rebinding; while it is false, taps do nothing.
                if (MISACache.getInstance().getBooleanValue("SAVE_POINT"))
                    listener.onPointSelected(itemCalculator);
            }
        });
    }

    public interface PointSelectListener {
        void onPointSelected(ItemCalculator selectedPoint);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvItem)
        public TextView tvItem;
        @Bind(R.id.ivItemClear)
        public ImageView ivItemClear;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means tvItem and ivItemClear are set before bindItem
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
