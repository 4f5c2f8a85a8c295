/*
 * Draws section headers over a RecyclerView. getItemOffsets reserves headerHeight above each item
 * where the provider says a section starts. onDrawOver inflates and measures one header view at
 * first use, then reuses it by setting its title and drawing it above each visible child that
 * starts a section or whose title differs from the previous drawn one. In sticky mode a header
 * whose child has scrolled up is held at the top edge. invalidateHeaders drops the cached view so
 * it is rebuilt at the next draw.
 */
package app.contacts;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.sisapteacher.R;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Keyed by adapter position. onDrawOver adds an empty Rect for each position it draws a header
     * at, and invalidateHeaders clears them.
     */
    public final SparseArray<Rect> headerRects = new SparseArray<>();

    public final int headerHeight;
    public final boolean sticky;
    public SectionHeaderProvider provider;

    public View headerView;
    public TextView headerText;

    public SectionHeaderDecoration(int headerHeight, boolean sticky, SectionHeaderProvider provider) {
        this.headerHeight = headerHeight;
        this.sticky = sticky;
        this.provider = provider;
    }

    public interface SectionHeaderProvider {
        SectionItem getSectionAt(int adapterPosition);

        boolean isSectionStart(int adapterPosition);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // For a view being removed this position can be RecyclerView.NO_POSITION, and the provider
        // receives it unchanged.
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (provider.isSectionStart(adapterPosition)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A single header view serves every section; only its text changes between draws.
        if (headerView == null) {
            headerView = inflateHeaderView(parent);

            headerText = headerView.findViewById(R.id.tvHeader);

            layoutHeaderView(headerView, parent);
        }

        // Starting from an empty title makes the first visible child draw a header, unless its
        // title is also empty.
        CharSequence previousHeader = "";

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            int adapterPosition = parent.getChildAdapterPosition(child);
            SectionItem section = provider.getSectionAt(adapterPosition);

            if (section == null) {
                // A null section stops the whole pass, so children after this one get no header
                // either.
                return;
            }

            final CharSequence title = section.getTitle();

            // update header title
            headerText.setText(title);

            // For visible children in sections A, A, B, the first draws "A", the second is skipped
            // unless it starts a section, and the third draws "B".
            if (!previousHeader.equals(title) || provider.isSectionStart(adapterPosition)) {
                drawStickyHeader(c, child, headerView);

                Rect headerRect = headerRects.get(adapterPosition);

                if (headerRect == null) {
                    headerRect = new Rect();
                    headerRects.put(adapterPosition, headerRect);
                }

                previousHeader = title;
            }
        }
    }

    public final View inflateHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_call, parent, false);
    }

    public final void layoutHeaderView(View view, ViewGroup parent) {
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is forced to the parent's width less its padding. The height is left
        // unspecified, so the header measures to the height its content needs.
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);

        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        // The view is laid out at the origin, and drawStickyHeader places it by translating the
        // canvas instead.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public final void drawStickyHeader(Canvas c, View child, View headerView) {
        // save and restore keep the translation from affecting later drawing on the same canvas.
        c.save();

        if (sticky) {
            // With a child top of 10 and a header height of 40, sticky mode draws at max(0, -30) =
            // 0, pinned to the top. Non-sticky mode draws at -30, partly scrolled off.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }

        headerView.draw(c);

        c.restore();
    }

    /**
     * After the list's data changed: forgets the header rectangles kept per adapter position and
     * the measured header view, so both are made again at the next draw.
     */
    public void invalidateHeaders() {
        headerRects.clear();
        headerView = null;
    }
}
