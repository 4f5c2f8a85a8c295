/*
 * Shows a week's menu as a horizontal pager with one page per day, inside a list row.
 * onBindViewHolder first finds the largest meal count of any day. It uses that count to choose the
 * pager height and applies the height on the first layout pass. It then attaches a new pager
 * adapter, built on the host activity's support fragment manager, and moves to the page whose date
 * is today. Page selections post an EnableSwipeRefresh event on the default EventBus. The holder
 * keeps its page listener so that a later bind can detach it before adding a new one.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Date;

import adapter.BaseAdapter2;

import menu.MenuDayPagerAdapter;

import app.transform.DepthPageTransformer;

import vn.com.cyretro.sisap.enties.preschool.EnableSwipeRefresh;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.MenuDayList;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemMenuDayListBinder extends BaseAdapter2<MenuDayList, ItemMenuDayListBinder.MenuDayListHolder> {


    @Override
    public void onBindViewHolder(MenuDayListHolder holder, MenuDayList item) {
        // count ends as the largest meal list size among the days. Days with a null meal list are
        // skipped, and an empty day list leaves count at 0.
        int count = 0;
        if (item.getMenuDayList().size() > 0) {
            for (MenuDay menuDay : item.getMenuDayList()) {
                if (menuDay.getMealList() != null) {
                    if (menuDay.getMealList().size() > count) {
                        count = menuDay.getMealList().size();
                    }
                }
            }
        }
        // Pager height in dp: taller when a day has more than four meals
        int heightPx;
        // For example, days with 3, 5 and 2 meals give count 5, so 368 is used. A count of 4 or
        // less, including 0, gives 318.
        if (count <= 4) {
            heightPx = 318;
        } else {
            heightPx = 368;
        }
        holder.vpMenuDay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is applied once
                // rather than on every later layout pass.
                holder.vpMenuDay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // applyDimension converts the dp value to pixels for the screen density. For
                // example, 318 dp at density 2.0 gives 636 px.
                int heightViewUnit = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightPx,
                        holder.itemView.getContext().getResources().getDisplayMetrics()));
                holder.vpMenuDay.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightViewUnit));
            }
        });
        // The cast requires the row's context to be a BaseActivity, because that activity's
        // support fragment manager hosts the day pages.
        PagerAdapter menuDayPagerAdapter = new MenuDayPagerAdapter(((BaseActivity) holder.itemView.getContext()).getSupportFragmentManager(), item.getMenuDayList());
        DepthPageTransformer transformer = new DepthPageTransformer(holder.itemView.getContext());
        holder.vpMenuDay.setPageTransformer(false, transformer);
        holder.vpMenuDay.setAdapter(menuDayPagerAdapter);
        if (item.getMenuDayList().size() > 0) {
            // Dates are compared as dd/MM/yyyy strings, so only the calendar day has to match, not
            // the time. The first matching day is selected. If no day matches, the pager stays on
            // the page setAdapter left it on.
            String currentDate = MISACommon.convertDateToString(new Date(), "dd/MM/yyyy");
            for (int index = 0; index < item.getMenuDayList().size(); index++) {
                String date = MISACommon.convertDateToString(item.getMenuDayList().get(index).getDate(), "dd/MM/yyyy");
                if (currentDate.equals(date)) {
                    holder.vpMenuDay.setCurrentItem(index);
                    menuDayPagerAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }
        // Holders are recycled, so the listener from an earlier bind is removed first. Otherwise
        // each page change would post one event per bind.
        if (holder.pageChangeListener != null) {
            holder.vpMenuDay.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 posts enable true, and every other page posts false.
                enableDisableSwipeRefreshOf(i == 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        holder.vpMenuDay.addOnPageChangeListener(holder.pageChangeListener);
    }

    /**
     * Any exception thrown while posting goes to MISACommon.handleException instead of escaping
     * into the pager callback.
     */
    public final void enableDisableSwipeRefreshOf(boolean enable) {
        try {
            EventBus.getDefault().post(new EnableSwipeRefresh(enable));
        } catch (Exception e) {
            MISACommon.handleException(e, " PlanWeeklyActivity enableDisableSwipeRefresh");
        }
    }

    @Override
    public MenuDayListHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MenuDayListHolder(inflater.inflate(R.layout.item_menu_day, parent, false));
    }

    public static class MenuDayListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.vpMenuDay)
        public ViewPager vpMenuDay;

        /**
         * Stored on the holder so that the next bind of this recycled holder can remove it.
         */
        public ViewPager.OnPageChangeListener pageChangeListener;

        public MenuDayListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
