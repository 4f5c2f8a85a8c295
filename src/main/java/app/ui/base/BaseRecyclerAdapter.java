/*
 * Abstract RecyclerView.Adapter base with no members, typed on the general ViewHolder.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
