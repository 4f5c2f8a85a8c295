package stickyheader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearStickyPositionProvider implements StickyPositionProvider {
    @Override
    public int findFirstPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        // getOrientation and getReverseLayout are called on the cast manager; the cast is only reached after
        // checkLayoutManager has confirmed the type, so it cannot throw ClassCastException.
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override
    public boolean findLastPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /**
     * Throws IllegalStateException for any manager that is not a LinearLayoutManager, including a
     * null one, since instanceof is false for null.
     */
    public final void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
