/*
 * Builds, measures and caches header views for a RecyclerView, so a header can be drawn without
 * being added as a child. getHeaderView maps a position to its adapter item's header id and
 * returns the cached view for that id. If there is none, it creates, binds, measures, lays out and
 * stores a new one. A cached view keeps the data of the first position that created it until
 * clearCache empties the cache.
 */
package app.sticky.header;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;

import stickyadapter.StickyHeaderAdapter;

import stickyheader.StickyPositionProvider;

public class HeaderProviderImpl implements HeaderProvider {
    /**
     * Keyed by header id, so every position whose item has the same id gets the same view
     * instance.
     */
    public final LongSparseArray<View> viewCache = new LongSparseArray<>();

    public final StickyPositionProvider orientationHelper;
    public final StickyHeaderAdapter headerAdapter;

    public HeaderProviderImpl(final StickyHeaderAdapter callback, final StickyPositionProvider orientationHelper) {
        this.headerAdapter = callback;
        this.orientationHelper = orientationHelper;
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public View getHeaderView(RecyclerView parent, int position) {
        //lấy id header theo vị trí
        long headerId = headerAdapter.getItem(position).getHeaderId();
        //chọn headerview từ cache
        View headerView = viewCache.get(headerId);

        if(headerView == null) {
            // nếu null tạo mới header view
            RecyclerView.ViewHolder holder = headerAdapter.onCreateHeaderViewHolder(parent);
            //bind dữ liệu vào holder
            headerAdapter.onBindHeaderViewHolder(holder, position);

            //gắn headeview vào
            headerView = holder.itemView;
            // The measuring below reads width and height from the layout params, so a view
            // inflated without params gets WRAP_CONTENT in both directions.
            if(headerView.getLayoutParams() == null) {

                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            //lấy kích thước header viewr
            int widthSpec;
            int heightSpec;
            //kiểm tra hướng layout manager
            if (orientationHelper.findFirstPosition(parent) == 1) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }

            // Padding is taken off the parent size: a 1080 px EXACTLY width spec with 16 px
            // padding on each side and a WRAP_CONTENT width gives AT_MOST 1048.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

            // đo kích thước header view
            headerView.measure(childWidth, childHeight);
            // Laying out at the origin gives the view bounds of its measured size, which it needs
            // in order to draw, because it is not attached to the parent in this method.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());

            //đặt header view vào cache
            viewCache.put(headerId, headerView);
        }

        return headerView;
    }
}
