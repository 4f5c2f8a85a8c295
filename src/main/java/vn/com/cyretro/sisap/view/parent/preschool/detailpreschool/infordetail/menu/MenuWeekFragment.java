/*
 * Shows one day's menu inside a fragment. The caller supplies a MenuDay through setMenuDay before
 * the view is created, and onCreateView either builds a MultiTypeAdapter list from it or swaps the
 * list for a no-data panel. For a study day, meals with food names are kept; for pre-school,
 * nursery or kindergarten accounts only five main meal ids are kept. A weekend shows the weekend
 * text, and any other type shows the holiday name. Tapping a meal opens MealAvatarMenuDialog for
 * that day. While the view exists, the fragment listens on EventBus for EventUpdateImageMenu and
 * writes new picture URLs into matching Meal rows.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu;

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

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import vp.MealAvatarMenuDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.param.EventUpdateImageMenu;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.WeekendPre;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemMealBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemNoDataMenuBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek.ItemWeekendBinder;
import vn.com.cyretro.sisapteacher.R;

public class MenuWeekFragment extends Fragment {
    //View
    @Bind(R.id.rvMenuDay)
    public RecyclerView rvMenuDay;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.tvContent)
    public TextView tvContent;

    /**
     * This field is replaced on each setUpRecyclerView call and is read by onEvent to find and
     * refresh rows.
     */
    public MultiTypeAdapter adapter;
    //Variable
    public MenuDay menuDay;

    /**
     * This must be called before onCreateView. With a null menuDay, onCreateView throws inside its
     * try, the error goes to handleException, and both panels keep the visibility set in the
     * layout.
     */
    public void setMenuDay(MenuDay menuDay) {
        this.menuDay = menuDay;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_menu_week, null);
        // Binding must come first, because every branch below reads rvMenuDay, lnNoData or
        // tvContent.
        ButterKnife.bind(this, view);
        // Registers this fragment for events such as EventUpdateImageMenu. It is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);

        try {
            List<Object> itemList = new ArrayList<>();
            // The adapter is set up with this list while it is still empty. The loop below fills
            // this same list object afterward, with no notify call.
            setUpRecyclerView(rvMenuDay, itemList);
            if (menuDay.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                // Checks whether the meal list is non-empty; after filtering, a day with no kept
                // meal shows the no-data message.
                if (menuDay.getMealList().size() > 0) {
                    // The account is fetched once and used for every meal in the loop.
                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

                    for (Meal item : menuDay.getMealList()) {
                        // Meals with no food names are dropped for every school level.
                        if (!MISACommon.isNullOrEmpty(item.getNameFoods())) {
                            // Nếu là em => chỉ hiển thị các buổi chính
                            if (teacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.PreSchool.getValue()
                                    || teacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.NurserySchool.getValue()
                                    || teacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                // For example, a kindergarten account with meals [Breakfast with
                                // foods, a meal whose id is none of these five, Lunch with empty
                                // names] ends up with itemList [Breakfast]. The second meal fails
                                // this id check, and the third meal fails the name check.
                                if (item.getMealId() == CommonEnum.Meal.Breakfast.getValue()
                                        || item.getMealId() == CommonEnum.Meal.BreakfastMeal.getValue()
                                        || item.getMealId() == CommonEnum.Meal.Lunch.getValue()
                                        || item.getMealId() == CommonEnum.Meal.Dinner.getValue()
                                        || item.getMealId() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                                    itemList.add(item);
                                }
                            } else {
                                // Any other school level keeps every named meal, whatever its id.
                                itemList.add(item);
                            }
                        }
                    }
                    // The filtering can leave nothing even when the meal list was non-empty. In
                    // that case this shows the same message as an empty meal list.
                    if (itemList.isEmpty()) {
                        rvMenuDay.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvContent.setText(getString(R.string.no_data_menu));
                    } else {
                        rvMenuDay.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                    }
                } else {
                    rvMenuDay.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvContent.setText(getString(R.string.no_data_menu));
                }
            } else if (menuDay.getType() == CommonEnum.TypeSchedulePre.Weekend.getValue()) {
                rvMenuDay.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvContent.setText(getString(R.string.weekendly));
            } else {
                rvMenuDay.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvContent.setText(menuDay.getNameHoliday());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    /**
     * Registers three row types by class. Here onCreateView only adds Meal objects, so the
     * WeekendPre and NoData binders are not used by this fragment's own list. An item of any
     * unregistered class would fail in the adapter.
     */
    public final void setUpRecyclerView(RecyclerView recyclerView, List<Object> items) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MultiTypeAdapter();
            adapter.register(WeekendPre.class, new ItemWeekendBinder(getContext()));
            // ItemMealBinder reports a tapped meal and a list, and both are passed straight to
            // showMealDialog.
            adapter.register(Meal.class, new ItemMealBinder(getContext(), (item, list) -> showMealDialog(item, list)));
            adapter.register(NoData.class, new ItemNoDataMenuBinder(getContext()));

            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }

    private void showMealDialog(Meal dataMenu, List lunar) {
        // The dialog gets the meal, the list from the row and the shown day's date. It is shown in
        // the child fragment manager with an empty tag.
        MealAvatarMenuDialog dialog = MealAvatarMenuDialog.Companion.newInstance(dataMenu, lunar, menuDay.getDate(), () -> createDialogCallback());
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Serves as the dialog's callback. It does no work and returns null for its Unit result.
     */
    public static Unit createDialogCallback() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView. It stops events from reaching this
        // fragment once its views are about to be nulled by the unbind call that follows.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * greenrobot EventBus calls this for each posted EventUpdateImageMenu while the fragment is
     * registered.
     */
    @Subscribe
    public void onEvent(EventUpdateImageMenu imageMenu) {
        try {
            // The upload date string is parsed with this pattern, which includes milliseconds. A
            // parse failure ends in handleException.
            Date uploadDate = MISACommon.convertStringToDate(imageMenu.getUploadDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
            Calendar calendarUpload = Calendar.getInstance();
            calendarUpload.setTime(uploadDate);
            Calendar calendarSelected = Calendar.getInstance();
            calendarSelected.setTime(menuDay.getDate());
            // Only an upload that MISACommon.isSameDay matches to the shown day changes any row.
            if (MISACommon.isSameDay(calendarUpload,calendarSelected)) {
                // Every matching row is refreshed; nothing is refreshed when no meal matched.
                List<?> items = adapter.getItems();
                // The index i is used as the adapter position. For example, with items [Breakfast,
                // Lunch] and an event for the lunch meal id, the Lunch row gets the new URL and
                // notifyItemChanged(1) redraws it.
                for (int i = 0; i < items.size(); i++) {
                    Object obj = items.get(i);
                    if (obj instanceof Meal) {
                        if (((Meal) obj).getMealId() == imageMenu.getMeal().getMealId()) {
                            ((Meal) obj).setMealPictureURL(imageMenu.getImageUrl());
                            adapter.notifyItemChanged(i);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            // Errors here, such as a null menuDay or adapter, are reported and the event is
            // otherwise dropped.
            MISACommon.handleException(ex);
        }
    }
}
