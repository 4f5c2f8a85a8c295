// Stand-in for expandable-recycler-view (com.thoughtbot:expandablerecyclerview, not on Maven Central):
// shows groups as rows, each followed by its children while it is open; a tap on a group row
// opens or closes it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    protected List<? extends ExpandableGroup> groups;
    /**
     * Open state lives only in this list, while the library's adapter can save it to a Bundle and
     * restore it through onSaveInstanceState and onRestoreInstanceState, which this stub lacks.
     */
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    private boolean isExpanded(int groupIndex) {
        return groupIndex < expanded.size() && expanded.get(groupIndex);
    }

    private void setExpanded(int groupIndex, boolean value) {
        while (expanded.size() <= groupIndex) expanded.add(false);
        expanded.set(groupIndex, value);
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int index = groups.indexOf(group);
        return index >= 0 && isExpanded(index);
    }

    /** Flat position of a group's row. */
    private int flatPositionOf(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) pos += 1 + (isExpanded(g) ? groups.get(g).getItemCount() : 0);
        return pos;
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPosition) {
        int pos = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == flatPosition) return new int[]{g, -1};
            pos++;
            if (isExpanded(g)) {
                int count = groups.get(g).getItemCount();
                if (flatPosition < pos + count) return new int[]{g, flatPosition - pos};
                pos += count;
            }
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    /** Opens a closed group or closes an open one; returns whether it is open now. */
    public boolean toggleGroup(ExpandableGroup group) {
        int index = groups.indexOf(group);
        if (index < 0) return false;
        return toggleGroupAt(index);
    }

    public boolean toggleGroup(int flatPosition) {
        int[] p = unflatten(flatPosition);
        return toggleGroupAt(p[0]);
    }

    /**
     * Only the RecyclerView hears of the change; the library's adapter also tells a listener set
     * through setOnGroupExpandCollapseListener, which this stub lacks.
     */
    private boolean toggleGroupAt(int groupIndex) {
        int groupPos = flatPositionOf(groupIndex);
        int count = groups.get(groupIndex).getItemCount();
        boolean open = !isExpanded(groupIndex);
        setExpanded(groupIndex, open);
        notifyItemChanged(groupPos);
        if (count > 0) {
            if (open) notifyItemRangeInserted(groupPos + 1, count);
            else notifyItemRangeRemoved(groupPos + 1, count);
        }
        return open;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (isExpanded(g) ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        ExpandableGroup group = groups.get(p[0]);
        if (p[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (isExpanded(p[0])) groupHolder.expand();
            else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, p[1]);
        }
    }
}
