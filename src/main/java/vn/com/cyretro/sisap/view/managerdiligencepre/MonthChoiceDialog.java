/*
 * Shows a scrolling month picker filled from a JSON list of month items in the arguments,
 * preselects the item whose month and year match selectedDate, and passes the chosen item's date
 * to a listener when Done is tapped. newInstance stores the JSON and the listener, and
 * setSelectedDate has to be called before setupData runs because setupData reads selectedDate.
 * setupData also relies on initViews having already bound the views it uses. Tapping the outer
 * area or Cancel closes the dialog without a callback.
 */
package vn.com.cyretro.sisap.view.managerdiligencepre;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.base.BaseDialogFragment;

import com.google.gson.reflect.TypeToken;

import app.evaluate.model.MonthItem;
import vn.com.cyretro.sisap.customview.sheetdate.ScrollChoice;
import vn.com.cyretro.sisap.enties.evaluatepreschool.MonthIndex;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class MonthChoiceDialog extends BaseDialogFragment {
    // ================== VIEW ==================
    public View unboundView;
    public ScrollChoice scrollChoice;
    public TextView cancelText;
    public TextView doneText;

    // ================== LISTENER ==================
    public OnDateSelectedListener listener;
    /**
     * The month to preselect; setupData compares only its month and year fields against the list.
     */
    public Date selectedDate;
    /**
     * Parsed from the KEY_MONTH_INDEX argument, and stays null when that argument is missing or
     * empty.
     */
    public HashMap<String, MonthIndex> monthIndexes;

    /**
     * Khởi tạo dialog chọn tháng, và truyền sẵn danh sách tháng
     */
    public static MonthChoiceDialog newInstance(String datas, OnDateSelectedListener listener) {
        // Only the raw JSON goes into the bundle; setupData parses it later.
        Bundle bundle = new Bundle();
        MonthChoiceDialog dialog = new MonthChoiceDialog();
        dialog.setListener(listener);
        bundle.putString("MONTH_BETWEEN_TOW_DATE", datas);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        unboundView = view.findViewById(R.id.viewUnbound);
        scrollChoice = view.findViewById(R.id.scroll_choice);
        cancelText = view.findViewById(R.id.tvCancel);
        doneText = view.findViewById(R.id.tvDone);
    }

    @Override
    public void setupData() {
        // Any parsing exception, or a failure while reading selectedDate, is passed to
        // handleException and ends the parsing early.
        try {
            if (getArguments() != null) {
                String json = getArguments().getString("MONTH_BETWEEN_TOW_DATE");
                if (!MISACommon.isNullOrEmpty(json)) {
                    // The anonymous TypeToken subclass keeps the generic type List<MonthItem>, so
                    // Gson builds MonthItem elements instead of generic maps.
                    Type type = new TypeToken<List<MonthItem>>() {
                    }.getType();
                    List<MonthItem> itemList = GsonHelper.getGson().fromJson(json, type);
                    // A null or empty list leaves the picker without items and skips preselection
                    // entirely.
                    if (itemList != null && itemList.size() > 0) {
                        scrollChoice.setItems(itemList, 5);
                        //Set theo tháng cũ
                        boolean isSelected = false;
                        Calendar selected = Calendar.getInstance();
                        selected.setTime(selectedDate);
                        // Linear scan where the first match wins. For example, with items for
                        // January to December of one year and selectedDate on 15 March of that
                        // year, index 2 is selected.
                        for (int i = 0; i < itemList.size(); i++) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(itemList.get(i).getDate());
                            // Compares both the month and the year fields, so with a range spanning
                            // years, e.g. March of two years, the March of the matching year is chosen.
                            if (calendar.get(Calendar.MONTH) == selected.get(Calendar.MONTH)
                                    && calendar.get(Calendar.YEAR) == selected.get(Calendar.YEAR)) {
                                scrollChoice.setSelectedItemPosition(i);
                                isSelected = true;
                                break;
                            }
                        }
                        // Falls back to the first item when nothing matches, for example when
                        // selectedDate lies outside the listed range.
                        if (!isSelected) {
                            scrollChoice.setSelectedItemPosition(0);
                        }
                    }
                }
                // Parsed independently of the month list, so it still runs when that list is
                // empty.
                Type type = new TypeToken<HashMap<String, MonthIndex>>() {
                }.getType();
                String jsons = getArguments().getString("KEY_MONTH_INDEX");
                if (!MISACommon.isNullOrEmpty(jsons)) {
                    monthIndexes = GsonHelper.getGson().fromJson(jsons, type);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // Placed outside the try block so the buttons work even if parsing failed.
        setupClickListeners();
    }

    public final void setupClickListeners() {
        try {
            unboundView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // Reads the picker's current position at tap time, not the preselected one.
            doneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MonthItem selectedItem = scrollChoice.getItemSelection();
                        // With no selection, the dialog stays open and the listener is not called.
                        if (selectedItem == null) {
                            return;
                        }
                        // With no listener, the dialog is still dismissed and the choice is
                        // dropped.
                        if (listener != null) {
                            listener.onDateSelected(selectedItem.getDate());
                        }
                        dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_month_chose;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs to be called before setupData runs for the preselection to use this date.
     */
    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Interface để callback khi tháng được chọn
     */
    public interface OnDateSelectedListener {
        /**
         * Receives the date of the selected MonthItem, which carries whatever day and time the
         * JSON gave it.
         */
        void onDateSelected(Date date);
    }
}
