package stickyheader;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.SectionHeaderDecoration;

import employee.SelectContactAdapter;

import vn.com.cyretro.sisap.enties.chat.SectionHeader;

/**
 * Bắt chạm lên các header section do SectionHeaderDecoration vẽ (header không phải là view con của
 * danh sách nên không tự nhận click). Một lần chạm vào vùng header thì báo header đó cho listener.
 */
public class StickyHeaderTouchListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final SectionHeaderDecoration decoration;
    public final GestureDetector tapDetector;
    public OnHeaderClickListener onHeaderClickListener;

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, SectionHeader sectionHeader);
    }

    public StickyHeaderTouchListener(RecyclerView recyclerView, SectionHeaderDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                SectionHeader sectionHeader = null;
                if (recyclerView.getAdapter() instanceof SelectContactAdapter) {
                    sectionHeader = ((SelectContactAdapter) recyclerView.getAdapter()).getSectionHeader(position);
                }
                if (sectionHeader == null) {
                    return false;
                }
                recyclerView.playSoundEffect(SoundEffectConstants.CLICK);
                onHeaderClickListener.onHeaderClick(decoration.headerView, position, sectionHeader);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    /**
     * Vị trí adapter của dòng có header nằm dưới điểm chạm; header vẽ trên dòng đầu mỗi section và
     * trên dòng đầu đang hiện (khi sticky thì ghim ở mép trên).
     */
    public int findHeaderPositionUnder(int x, int y) {
        int height = decoration.headerView != null ? decoration.headerView.getHeight() : decoration.headerHeight;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !decoration.provider.isSectionStart(position))) {
                continue;
            }
            int top = decoration.sticky ? Math.max(0, child.getTop() - height) : child.getTop() - height;
            if (x >= child.getLeft() && x <= child.getRight() && y >= top && y < top + height) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return onHeaderClickListener != null && tapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
