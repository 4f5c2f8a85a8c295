/*
 * Abstract RecyclerView adapter over a list of E, where subclasses create ItemViewHolder instances
 * and each holder's bind fills one row. onBindViewHolder attaches the optional click listener and
 * then hands the row to bind. setItems swaps the list and reports the new size to an optional
 * SizeChangeListener.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<E> extends RecyclerView.Adapter<ItemViewHolder<E>> implements Filterable {

    public Context context;
    public LayoutInflater inflater;
    public List<E> items = new ArrayList<>();
    public ItemClickListener<E> itemClickListener;
    public SizeChangeListener sizeListener;

    public ItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<E> getItems() {
        return items;
    }

    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<E> holder, int position) {
        // The listener is attached only if it is set before binding; on click it reports the
        // position captured at bind time and looks up the item at that position then.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getItem(position), position);
                }
            });
        }
        holder.bind(getItem(position), position);
    }

    public void setItems(List<E> items) {
        // Stores the given list itself; no adapter notify call is made here.
        this.items = items;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(items.size());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }


    public interface SizeChangeListener {
        void onSizeChanged(int size);
    }

    public interface ItemClickListener<E> {
        void onItemClick(E item, int position);
    }
}
