/*
 * Base RecyclerView holder that looks up its views through initViews once, during construction,
 * and fills them per row when the adapter calls bind.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<E> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
        initViews(view);
    }

    public abstract void initViews(View view);

    public abstract void bind(E item, int position);
}
