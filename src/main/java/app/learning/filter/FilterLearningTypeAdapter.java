/*
 * Binds filter-learning types as selectable chips in a MultiType list, where at most one item is
 * selected at a time. Selection lives in each FilterLearning item's select flag. A tap toggles
 * that flag, clears every other item's flag, rebinds the whole list and reports the tapped item to
 * the listener. Binding reads the flag to choose between the selected and unselected icon and text
 * colour.
 */
package app.learning.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.commentteacher.FilterLearning;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class FilterLearningTypeAdapter extends ItemViewBinder<FilterLearning, FilterLearningTypeAdapter.TypeViewHolder> {

    public int selectedPosition = -1;
    public OnTypeSelectedListener listener;
    public Context context;

    public FilterLearningTypeAdapter(Context context, OnTypeSelectedListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Called after every tap with the tapped item, whether that tap selected or deselected it.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(FilterLearning filterLearning);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final FilterLearning item) {
        try {
            // The icon and text colour are set only when the item has an image type; without one,
            // a recycled holder keeps the colour it had before.
            if (item.getImageType() != null) {
                if (!item.isSelect()) {
                    holder.iconView.setImageResource(item.getImageType().getResUnSelected());
                    holder.typeNameView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.iconView.setImageResource(item.getImageType().getResSelected());
                    holder.typeNameView.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
            // The label is the rank name formatted into the label_type string resource.
            holder.typeNameView.setText(String.format(context.getString(R.string.label_type), item.getSchoolHourRankName()));
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with A selected, tapping B sets B true and the loop below sets A
                    // false; tapping B again sets it false, leaving nothing selected, and the
                    // listener still receives B.
                    item.setSelect(!item.isSelect());
                    // Only the tapped item may stay selected
                    List<?> valueItems = getAdapter().getItems();
                    for (int i = 0; i < valueItems.size(); i++) {
                        // getPosition(holder) is read at click time, so the holder's current
                        // adapter position decides which index keeps its flag.
                        if (i != getPosition(holder)) {
                            ((FilterLearning) valueItems.get(i)).setSelect(false);
                        }
                    }
                    // The whole list is rebound so every chip redraws from its updated flag.
                    getAdapter().notifyDataSetChanged();
                    if (listener != null) {
                        listener.onTypeSelected(item);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public TypeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TypeViewHolder(inflater.inflate(R.layout.item_filter_learning_type, parent, false));
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameView;
        public ImageView iconView;
        public View itemContainer;

        public TypeViewHolder(View view) {
            super(view);
            typeNameView = view.findViewById(R.id.tvType);
            iconView = view.findViewById(R.id.icType);
            itemContainer = view.findViewById(R.id.viewItem);
        }

    }
}
