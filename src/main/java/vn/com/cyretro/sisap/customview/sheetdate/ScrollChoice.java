package vn.com.cyretro.sisap.customview.sheetdate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import app.evaluate.model.MonthItem;

/**
 * Bánh xe chọn một tháng trong danh sách tháng (hiển thị nhãn của từng tháng)
 */
public class ScrollChoice extends NumberPicker {

    private final List<MonthItem> items = new ArrayList<>();

    public ScrollChoice(Context context) {
        super(context);
    }

    public ScrollChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Đặt danh sách tháng và vị trí được chọn ban đầu (giới hạn trong danh sách)
     */
    public void setItems(List<MonthItem> months, int defaultIndex) {
        items.clear();
        items.addAll(months);
        setDisplayedValues(null);
        if (items.isEmpty()) {
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getLabel();
        }
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        setSelectedItemPosition(defaultIndex);
    }

    public void setSelectedItemPosition(int position) {
        if (items.isEmpty()) {
            return;
        }
        setValue(Math.max(0, Math.min(position, items.size() - 1)));
    }

    /**
     * Tháng đang chọn, null khi chưa có danh sách
     */
    public MonthItem getItemSelection() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(getValue());
    }
}
