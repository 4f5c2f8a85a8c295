// Stand-in for AndroidSwipeLayout (com.daimajia.swipelayout:library 1.2.0 is on Maven Central but
// built on the old support library, whose classes are not here): a row whose last child (the
// surface) is dragged sideways to uncover the view added for that edge; released past half of
// that view it stays open, otherwise it closes. PullOut moves the uncovered view with the
// surface, LayDown leaves it in place under it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private ShowMode mShowMode = ShowMode.PullOut;
    private final ViewDragHelper mDragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = mDragEdges.containsKey(DragEdge.Right) ? -edgeWidth(DragEdge.Right) : 0;
                int max = mDragEdges.containsKey(DragEdge.Left) ? edgeWidth(DragEdge.Left) : 0;
                return Math.max(min, Math.min(max, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                layoutBottomViews(left);
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int left = releasedChild.getLeft();
                int target = 0;
                if (left < 0 && -left > edgeWidth(DragEdge.Right) / 2) target = -edgeWidth(DragEdge.Right);
                if (left > 0 && left > edgeWidth(DragEdge.Left) / 2) target = edgeWidth(DragEdge.Left);
                mDragHelper.settleCapturedViewAt(target, getPaddingTop());
                invalidate();
            }
        });
    }

    private int edgeWidth(DragEdge edge) {
        View v = mDragEdges.get(edge);
        return v != null ? v.getMeasuredWidth() : 0;
    }

    /** The surface: the last child that is not an edge view. */
    public View getSurfaceView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!mDragEdges.containsValue(child)) return child;
        }
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /** Lets the view be uncovered by dragging the surface away from this edge. */
    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) return;
        mDragEdges.put(dragEdge, child);
        if (child.getParent() == null) {
            addView(child, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    dragEdge == DragEdge.Left ? Gravity.START : Gravity.END));
        }
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    /** Shows the edge view that matches the surface offset; in PullOut it follows the surface. */
    private void layoutBottomViews(int surfaceLeft) {
        View surface = getSurfaceView();
        if (surface == null) return;
        for (Map.Entry<DragEdge, View> e : mDragEdges.entrySet()) {
            View v = e.getValue();
            if (v == surface) continue;
            int w = v.getMeasuredWidth();
            int top = surface.getTop();
            int bottom = top + surface.getHeight();
            boolean left = e.getKey() == DragEdge.Left;
            boolean shown = left ? surfaceLeft > 0 : surfaceLeft < 0;
            v.setVisibility(shown ? VISIBLE : INVISIBLE);
            int l;
            if (mShowMode == ShowMode.PullOut) {
                l = left ? surfaceLeft - w : surfaceLeft + surface.getWidth();
            } else {
                l = left ? getPaddingLeft() : getWidth() - getPaddingRight() - w;
            }
            v.layout(l, top, l + w, bottom);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) layoutBottomViews(surface.getLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || mDragHelper.getCapturedView() != null) {
            if (getParent() != null && mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    /** Slides the surface back to its place, covering the edge views again. */
    public void close() {
        View surface = getSurfaceView();
        if (surface != null && mDragHelper.smoothSlideViewTo(surface, 0, getPaddingTop())) {
            postInvalidateOnAnimation();
        }
    }
}
