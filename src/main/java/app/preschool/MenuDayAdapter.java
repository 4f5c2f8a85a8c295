/*
 * Binds one day of a preschool menu dashboard: a date header followed by either a nested list of
 * meals or a message panel. onBindViewHolder chooses among five states from the MenuDay: no date,
 * a study day with meals, a study day with an empty meal list, a weekend, and any other type,
 * which shows the holiday text. For study days, setUpRecyclerView builds a fresh nested
 * MultiTypeAdapter, and the MealCallback from the constructor is passed to each meal row's binder.
 */
package app.preschool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import meal.MealCallback;

import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.MenuDayDashboard;
import vn.com.cyretro.sisap.enties.preschool.WeekendPre;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemMealBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemWeekendBinder;
import vn.com.cyretro.sisapteacher.R;

public class MenuDayAdapter extends ItemViewBinder<MenuDayDashboard, MenuDayAdapter.MenuDayViewHolder> {

    /**
     * Forwarded to every ItemMealBinder created in setUpRecyclerView. It is not called directly in
     * this class.
     */
    public MealCallback mealListener;

    public MenuDayAdapter(MealCallback mealCallback) {
        this.mealListener = mealCallback;
    }

    @Override
    public void onBindViewHolder(MenuDayViewHolder holder, MenuDayDashboard item) {
        try {
            MenuDay data = item.getMenuDay();
            // Without a date the row is cleared and shows the no-data message.
            if (data == null || data.getDate() == null) {
                holder.getDateText().setText("");
                holder.getMealRecycler().setVisibility(View.GONE);
                holder.getNoDataLayout().setVisibility(View.VISIBLE);
                holder.getContentText().setText(holder.itemView.getContext().getString(R.string.no_data_menu));
                return;
            }
            holder.getDateText().setText(MISACommon.convertDateStrToString(data.getDate(), holder.itemView.getContext()));

            // The nested adapter is given this list before the meals are added to it below, and no
            // notify call follows those additions.
            List<Object> objectList = new ArrayList<>();
            setUpRecyclerView(holder.getMealRecycler(), holder.itemView.getContext(), objectList);

            if (data.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                // The visible/no-data choice depends on the list size before filtering. A day
                // whose meals all have empty food names therefore shows the meal list with no rows
                // instead of the no-data message.
                if (data.getMealList().size() > 0) {
                    for (Meal meal : data.getMealList()) {
                        // Meals without food names are left out of the nested list.
                        if (MISACommon.isNullOrEmpty(meal.getNameFoods())) {
                            continue;
                        }
                        objectList.add(meal);
                    }

                    holder.getMealRecycler().setVisibility(View.VISIBLE);
                    holder.getNoDataLayout().setVisibility(View.GONE);
                } else {
                    holder.getMealRecycler().setVisibility(View.GONE);
                    holder.getNoDataLayout().setVisibility(View.VISIBLE);
                    holder.getContentText().setText(holder.itemView.getContext().getString(R.string.no_data_menu));
                }
            } else if (data.getType() == CommonEnum.TypeSchedulePre.Weekend.getValue()) {
                // Weekend days never show meals, even if the MenuDay carries some.
                holder.getMealRecycler().setVisibility(View.GONE);
                holder.getNoDataLayout().setVisibility(View.VISIBLE);
                holder.getContentText().setText(holder.itemView.getContext().getString(R.string.weekendly));
            } else {
                holder.getMealRecycler().setVisibility(View.GONE);
                holder.getNoDataLayout().setVisibility(View.VISIBLE);
                holder.getContentText().setText(holder.itemView.getContext().getString(R.string.holiday_no_uplowcase));
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public MenuDayViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MenuDayViewHolder(inflater.inflate(R.layout.item_menu_day_dashboard, parent, false));
    }

    public static class MenuDayViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView mealRecycler;
        public LinearLayout noDataLayout;
        public TextView contentText;
        public TextView dateText;

        public MenuDayViewHolder(View itemView) {
            super(itemView);
            try {
                mealRecycler = itemView.findViewById(R.id.rvMenuDay);
                noDataLayout = itemView.findViewById(R.id.lnNoData);
                contentText = itemView.findViewById(R.id.tvContent);
                dateText = itemView.findViewById(R.id.tvDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public TextView getDateText() {
            return dateText;
        }

        public RecyclerView getMealRecycler() {
            return mealRecycler;
        }

        public LinearLayout getNoDataLayout() {
            return noDataLayout;
        }

        public TextView getContentText() {
            return contentText;
        }
    }


    /**
     * Runs on every bind, replacing the layout manager and adapter that a recycled holder may
     * already have, so the nested list never carries rows over from a previous day.
     */
    public final void setUpRecyclerView(RecyclerView recyclerView, Context context, List<Object> objects) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            ItemWeekendBinder itemWeekendBinder = new ItemWeekendBinder(context);
            // Registers binders for both WeekendPre and Meal, although onBindViewHolder adds only
            // Meal objects to the list.
            adapter.register(WeekendPre.class, itemWeekendBinder);
            adapter.register(Meal.class, new ItemMealBinder(context, mealListener));
            adapter.setItems(objects);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }
}
