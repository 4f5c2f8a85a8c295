/*
 * Shows one day of a preschool menu as a date heading plus either a list of meals or a message
 * panel. The caller hands in a MenuDay through setMenuDay before the view is created. onCreateView
 * then formats the date, builds a multi-type list adapter through setUpMultiTypeRecyclerView, and
 * picks what to show from the day's type. Views are bound by ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.WeekendPre;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemMealBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemWeekendBinder;
import vn.com.cyretro.sisapteacher.R;

public class MenuDayFragment extends Fragment {
    /**
     * Read only in onCreateView; if it is null or has no date, the layout is returned with its
     * default visibility and text.
     */
    public MenuDay menuDay;
    @Bind(R.id.rvMenuDay)
    public RecyclerView rvMenuDay;

    @Bind(R.id.tvDate)
    public TextView tvDate;

    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;

    @Bind(R.id.tvContent)
    public TextView tvContent;

    public void setMenuDay(MenuDay menuDay) {
        this.menuDay = menuDay;
    }

    /**
     * Registers one row binder per item class, so the list may hold WeekendPre and Meal objects;
     * any failure here is logged, not thrown.
     */
    public final void setUpMultiTypeRecyclerView(RecyclerView recyclerView, List<Object> objects) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(WeekendPre.class, new ItemWeekendBinder(getContext()));
            adapter.register(Meal.class, new ItemMealBinder(getContext(), (tkbClassInfoItem, list) -> onMealClicked(tkbClassInfoItem, list)));
            adapter.setItems(objects);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }

    public static void onMealClicked(Meal tkbClassInfoItem, List list) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_menu_day, null);
        ButterKnife.bind(this, view);
        try {
            if (menuDay != null && menuDay.getDate() != null) {
                tvDate.setText(MISACommon.convertDateStrToString(menuDay.getDate(), getContext()));
                List<Object> listMenu = new ArrayList<>();
                // The adapter receives the list while it is still empty; meals are added to this
                // same list object afterward.
                setUpMultiTypeRecyclerView(rvMenuDay, listMenu);
                // A Study day shows meals, a Weekend day shows the weekend message, and any other
                // type value falls through to the holiday message.
                if (menuDay.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                    // The check is on the raw meal count, so a day whose meals all have empty food
                    // names still shows the list panel with no rows and hides the no-data panel;
                    // meals with empty names are left out of the list.
                    if (menuDay.getMealList().size() > 0) {
                        for (Meal meal : menuDay.getMealList()) {
                            if (!MISACommon.isNullOrEmpty(meal.getNameFoods())) {
                                listMenu.add(meal);
                            }
                        }
                        rvMenuDay.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                    } else {
                        rvMenuDay.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvContent.setText(getString(R.string.no_data_menu));
                    }
                } else {
                    if (menuDay.getType() == CommonEnum.TypeSchedulePre.Weekend.getValue()) {
                        rvMenuDay.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvContent.setText(getString(R.string.weekendly));

                    } else {
                        rvMenuDay.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvContent.setText(getString(R.string.holiday_no_uplowcase));
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are logged and the inflated view is still returned.
            MISACommon.handleException(ex);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they no longer point at the destroyed view.
        ButterKnife.unbind(this);
    }
}
