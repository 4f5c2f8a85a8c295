/*
 * Renders one calculator key per ItemCalculator in a multitype RecyclerView list. Each bind shows
 * either the key's text or, for the CLEAR type, a clear icon. It then picks a bordered background
 * from the key's label and forwards clicks on the whole cell to the listener given at
 * construction.
 */
package vn.com.cyretro.sisap.view.achievedpoints.calculatordialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.achievedpoints.ItemCalculator;
import vn.com.cyretro.sisapteacher.R;

public class ItemCalculatorStudentPointBinder extends ItemViewBinder<ItemCalculator, ItemCalculatorStudentPointBinder.ViewHolder> {
    /**
     * Called directly on every click, so it must be non-null by then.
     */
    public CalculatorClickListener listener;

    public ItemCalculatorStudentPointBinder(ItemCalculatorStudentPointBinder.CalculatorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_calculator_student_point, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final ItemCalculator item) {
        // Both views get an explicit visibility on every bind because a recycled holder may still
        // carry the other state. A CLEAR cell keeps its old text, hidden.
        if (item.getType() == ItemCalculator.CALCULATOR_TYPE.CLEAR) {
            viewHolder.tvItem.setVisibility(View.GONE);
            viewHolder.ivItemClear.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItemClear.setVisibility(View.GONE);
            viewHolder.tvItem.setText(item.getItem());
            viewHolder.tvItem.setVisibility(View.VISIBLE);
        }

        // The switch uses the label, not getType, so "clear" here is a text match. For example,
        // "5" gets the type5 border just like "0" and "8", and a label outside every case keeps
        // the background from an earlier bind.
        switch (item.getItem()) {
            case "0":
            case "5":
            case "8":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type5_calculator);
                break;
            case "1":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type1_calculator);
                break;
            case "2":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type2_calculator);
                break;
            case "3":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type3_calculator);
                break;
            case ".":
            case "4":
            case "6":
            case "7":
            case "9":
            case "clear":
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_type4_calculator);
        }
        // Each bind replaces the click listener with one that captures this item, so a click
        // reports the item currently shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCalculatorClick(item);
            }
        });
    }

    public interface CalculatorClickListener {
        void onCalculatorClick(ItemCalculator item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvItem)
        public TextView tvItem;
        @Bind(R.id.ivItemClear)
        public ImageView ivItemClear;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView, so they are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
