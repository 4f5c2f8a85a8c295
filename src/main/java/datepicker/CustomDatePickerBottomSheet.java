/*
 * A bottom sheet built in code rather than from a layout, holding a date picker above a Done
 * button. The picker opens at the given day, month and year, with each missing field falling back
 * to today's value, and dates after today cannot be picked. Done hands day, month (1 to 12) and
 * year to the callback, then closes the sheet.
 */
package datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Bảng chọn ngày (ngày, tháng 1-12, năm) trượt lên từ dưới; mở ở ngày truyền vào hoặc hôm nay,
 * không cho chọn ngày sau hôm nay; bấm Xong trả ngày đã chọn cho listener rồi đóng
 */
public class CustomDatePickerBottomSheet extends BottomSheetDialogFragment {

    /**
     * Gets (day, month 1 to 12, year). It may be null, and then Done only closes the sheet.
     */
    private final Function3<Integer, Integer, Integer, Unit> listener;
    /**
     * Each initial field may be null on its own, and only that field falls back to today. Month is
     * 1-based.
     */
    private final Integer initialDay;
    private final Integer initialMonth;
    private final Integer initialYear;

    public CustomDatePickerBottomSheet() {
        // Leaves every field null, so the sheet opens at today and Done only closes it.
        this(null, null, null, null);
    }

    public CustomDatePickerBottomSheet(Function3<Integer, Integer, Integer, Unit> listener, Integer day, Integer month, Integer year) {
        this.listener = listener;
        this.initialDay = day;
        this.initialMonth = month;
        this.initialYear = year;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker picker = new DatePicker(requireContext());
        Calendar today = Calendar.getInstance();
        int year = initialYear != null ? initialYear : today.get(Calendar.YEAR);
        // Calendar and DatePicker count months from 0, so the 1-based month is shifted down: 5
        // becomes 4.
        int month = initialMonth != null ? initialMonth - 1 : today.get(Calendar.MONTH);
        int day = initialDay != null ? initialDay : today.get(Calendar.DAY_OF_MONTH);
        picker.init(year, month, day, null);
        picker.setMaxDate(today.getTimeInMillis());
        root.addView(picker);
        Button done = new Button(requireContext());
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            try {
                if (listener != null) {
                    // getMonth is 0-based, so adding 1 gives back the 1 to 12 month the
                    // constructor takes.
                    listener.invoke(picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear());
                }
                // Runs only after the callback returns. If the callback throws, the exception is
                // handled and the sheet stays open.
                dismiss();
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomDatePickerBottomSheet done");
            }
        });
        root.addView(done);
        return root;
    }
}
