/*
 * Full-screen dialog that lets the user scroll to a month and reports that month's stored position
 * to a listener. newInstance puts two JSON strings into the arguments: a list of MonthItem for the
 * picker, and a map from month label to MonthIndex. setupData uses the views found by initViews,
 * so initViews must run first; it fills the picker, preselects the current month when a label
 * matches, and parses the map. On Done, the selected item's label is looked up in the map, and the
 * listener receives that entry's position.
 */
package app.evaluate.dialog;


import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.base.BaseDialogFragment;
import app.evaluate.model.MonthItem;

import vn.com.cyretro.sisap.customview.sheetdate.ScrollChoice;
import vn.com.cyretro.sisap.enties.evaluatepreschool.MonthIndex;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class MonthChoiceDialog extends BaseDialogFragment {

    /**
     * Keyed by MonthItem label and filled from the KEY_MONTH_INDEX argument; it stays null when
     * that argument is empty, and then Done does nothing.
     */
    public HashMap<String, MonthIndex> monthIndexes;
    public ScrollChoice monthPicker;
    public TextView cancelButton, doneButton;
    public View outsideView;

    /**
     * Set by newInstance; may be null, in which case Done only dismisses.
     */
    public MonthSelectListener listener;

    public static MonthChoiceDialog newInstance(String objectMonthBetweenTowDate, String objectMonthIndex, MonthSelectListener listener) {
        Bundle args = new Bundle();
        MonthChoiceDialog fragment = new MonthChoiceDialog();
        fragment.setListener(listener);
        args.putString("MONTH_BETWEEN_TOW_DATE", objectMonthBetweenTowDate);
        args.putString("KEY_MONTH_INDEX", objectMonthIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        // Filling the whole screen lets outsideView cover the area around the picker, so a tap
        // there dismisses.
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setupData() {
        try {
            if (getArguments() != null) {
                String listMonth_jsonSql = getArguments().getString("MONTH_BETWEEN_TOW_DATE");
                // Without list JSON the picker is left empty, but the month map below is still
                // parsed.
                if (MISACommon.isNullOrEmpty(listMonth_jsonSql) == false) {
                    // The anonymous TypeToken subclass keeps the generic List<MonthItem> type so
                    // Gson can build typed items.
                    Type type = new com.google.gson.reflect.TypeToken<List<MonthItem>>() {
                    }.getType();
                    List<MonthItem> listMonth = GsonHelper.getGson().fromJson(listMonth_jsonSql, type);
                    boolean isExistCurrentMonth = false;
                    if (listMonth != null && listMonth.size() > 0) {
                        monthPicker.setItems(listMonth, 5);
                        // Today's month is formatted as a two-digit month, a slash and a
                        // four-digit year, then wrapped in the labe_month string, so JSON labels
                        // must use exactly the same format to match.
                        String defaultMonth = MISACommon.convertDateToString(new Date(), "MM/yyyy"); // set mac dinh la thang hien tai
                        defaultMonth = String.format(getString(R.string.labe_month), defaultMonth);
                        // A linear scan selects the first matching label; if none matches, the
                        // check below falls back to position 0.
                        for (int i = 0; i < listMonth.size(); i++) {
                            if (((listMonth.get(i)).getLabel()).equals(defaultMonth)) {
                                monthPicker.setSelectedItemPosition(i);
                                isExistCurrentMonth = true;
                                break;
                            }
                        }
                        if (isExistCurrentMonth == false) {
                            monthPicker.setSelectedItemPosition(0);
                        }
                    }
                }

                // Parsed independently of the list, so a missing list does not stop the map from
                // loading.
                Type type = new com.google.gson.reflect.TypeToken<HashMap<String, MonthIndex>>() {
                }.getType();
                String monthIndex_jsonSql = getArguments().getString("KEY_MONTH_INDEX");
                if (MISACommon.isNullOrEmpty(monthIndex_jsonSql) == false) {
                    monthIndexes = GsonHelper.getGson().fromJson(monthIndex_jsonSql, type);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        // Called after the catch, so Cancel and outside taps still dismiss even if parsing threw.
        setupClickListeners();
    }

    @Override
    public void initViews(View view) {
        outsideView = view.findViewById(R.id.viewUnbound);
        monthPicker = view.findViewById(R.id.scroll_choice);
        cancelButton = view.findViewById(R.id.tvCancel);
        doneButton = view.findViewById(R.id.tvDone);
    }

    public final void setupClickListeners() {
        try {
            outsideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MonthItem monthItem = monthPicker.getItemSelection();
                        // With no map or no selection, nothing happens and the dialog stays open.
                        if (monthIndexes != null && monthItem != null) {
                            MonthIndex monthIndex = monthIndexes.get(monthItem.getLabel());
                            if (monthIndex != null) {
                                if (listener != null) {
                                    listener.onMonthSelected(monthIndex.getPosition());
                                }
                            } else {
                                // A label missing from the map shows a warning toast, skips the
                                // listener, and still dismisses below.
                                MISACommon.showToastWarning(getActivity(), getString(R.string.label_no_data_evaluate));
                            }
                            dismiss();
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setListener(MonthSelectListener listener) {
        this.listener = listener;
    }

    public interface MonthSelectListener {
        /**
         * Receives MonthIndex.getPosition from the map, not the picker's item index.
         */
        void onMonthSelected(int position);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_month_chose;
    }
}
