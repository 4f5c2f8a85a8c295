// Stand-in for expandable-recycler-view (com.thoughtbot:expandablerecyclerview, not on Maven Central):
// the holder of a group row: a tap on it opens or closes the group; expand() and collapse() are
// called when that happens, for subclasses to show the state.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onGroupClick(getAdapterPosition());
    }

    /** Called when the group opens. */
    public void expand() {
    }

    /** Called when the group closes. */
    public void collapse() {
    }
}
