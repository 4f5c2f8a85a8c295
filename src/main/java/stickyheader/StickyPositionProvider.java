/*
 * Declares an int query and a boolean query answered from a RecyclerView's layout.
 */
package stickyheader;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyPositionProvider {
    int findFirstPosition(RecyclerView recyclerView);

    boolean findLastPosition(RecyclerView recyclerView);
}
