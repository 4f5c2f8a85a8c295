// Stand-in for expandable-recycler-view (com.thoughtbot:expandablerecyclerview, not on Maven Central):
// a group: a title over a list of child items.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /** Number of children; a group made with no list has none. */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
