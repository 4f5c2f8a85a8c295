/*
 * Shows a spinner-like field that, when clicked, toggles a popup holding two NumberPickers, one
 * over lesson labels and one over session labels. The chosen indexes live in selectedLesson and
 * selectedSession, survive between popups, seed each picker's starting value and are reported
 * together to the listener on every change. setData must supply both lists and the listener before
 * the popup can open, because the click handler refuses to show it while either list is empty. The
 * popup width is a percentage of this view's width.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;


import vn.com.cyretro.sisapteacher.R;

public class MISASpinnerSession<T> extends LinearLayout {

    public Context context;

    public TextView contentText;
    public ImageView dropdownIcon;
    public LinearLayout spinnerLayout;
    public ImageView leftIcon;
    public View separator;
    public PopupWindow popupWindow;
    public LayoutInflater inflater;
    public View popupView;
    /**
     * Labels shown by the session picker; a picker value is an index into this list.
     */
    public List<String> listSession = new ArrayList<>();
    public List<String> listLession = new ArrayList<>();

    /**
     * Index into listLession, reset to 0 by setData when it is at or past the end of the list, and
     * used as the lesson picker's starting value.
     */
    public int selectedLesson;
    public int selectedSession;
    public SessionSelectListener<T> listener;
    /**
     * Percentage of this view's width used for the popup, e.g. a 300 px view at 80 gives a 240 px
     * popup; 100 matches the view's width.
     */
    public int width = 100;
    /**
     * Only stored and returned by its getter and setter; nothing else in this class reads it.
     */
    public int selectedPosition = 0;

    /**
     * trả về pop up khi click select layout
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * khởi tạo constructor
     */
    public MISASpinnerSession(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        applyStyleAttributes(attrs);
    }

    /**
     * khỏi tai view
     */
    public final void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children belong to this view and the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.view_misa_spinner, this, true);

        spinnerLayout = findViewById(R.id.llSpinner);

        contentText = findViewById(R.id.tvContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        separator = findViewById(R.id.vSeparate);

        contentText.setSelected(true);
        // Kept hidden until setData finds both lists non-empty.
        dropdownIcon.setVisibility(View.GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens only if both lists have data, since showPopup builds both pickers and
                    // an empty list would give a max value of -1 there.
                    if (hasNoData()) return;
                    if (dropdownIcon.isSelected()) {
                        // The dismiss listener also clears the icon, so an outside-touch dismiss
                        // leaves it unselected.
                        popupWindow.dismiss();
                        dropdownIcon.setSelected(false);
                    } else {
                        dropdownIcon.setSelected(true);
                        showPopup(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * lấy kiểu hình ảnh từ thuộc tính styleable
     */
    public final void applyStyleAttributes(AttributeSet attrs) {
        // Attribute 0 is the left drawable and attribute 1 is the right drawable, with -1 marking
        // one that is not set.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);
        try {
            int leftDrawResId = attributes.getResourceId(0, -1);
            int rightDrawResId = attributes.getResourceId(1, -1);
            if (leftDrawResId != -1) {
                leftIcon.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                leftIcon.setImageResource(leftDrawResId);
            } else {
                leftIcon.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
            if (rightDrawResId != -1) {
                dropdownIcon.setImageResource(rightDrawResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is released even when setting an image throws.
            attributes.recycle();
        }

    }

    /**
     * dữ liệu hiển thị trên view
     */
    public void setData(List<String> listLession, List<String> listSession, SessionSelectListener<T> listener) {
        this.listLession = listLession;
        this.listSession = listSession;
        dropdownIcon.setVisibility(hasNoData() ? View.GONE : View.VISIBLE);
        // Only indexes at or past the list end are reset, e.g. a lesson index of 5 with 3 lessons
        // becomes 0; a null list also resets the index.
        if (listLession == null || selectedLesson >= listLession.size()) selectedLesson = 0;
        if (listSession == null || selectedSession >= listSession.size()) selectedSession = 0;
        this.listener = listener;
    }

    /**
     * hiển thị pop up khi click vào selectlayout
     */
    public final void showPopup(Context context) {
        // A fresh popup view is inflated on each open so the pickers are rebuilt from the current
        // lists and indexes.
        popupView = inflater.inflate(R.layout.view_misa_spinner_popup_session, null, true);

        // A new window is created unless the previous one is still showing, in which case that
        // window object is kept.
        if (popupWindow == null || !popupWindow.isShowing())
            popupWindow = new PopupWindow(
                    popupView, (getWidth() * width) / 100, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Drawable loaded through ContextCompat.getDrawable with this context.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_shadow_view_shimmer));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropdownIcon.setSelected(false);
            }
        });

        NumberPicker npSession = popupView.findViewById(R.id.npSession);
        NumberPicker npLession = popupView.findViewById(R.id.npLession);

        npLession.setMinValue(0);
        // The range 0 to size - 1 matches the label count exactly, e.g. 4 lessons give 0..3, which
        // setDisplayedValues needs to cover the whole range.
        npLession.setMaxValue(listLession.size() - 1);
        npLession.setDisplayedValues(listLession.toArray(new String[]{}));
        // Restores the remembered index; the change listener is attached only after this, so
        // restoring does not report a change.
        npLession.setValue(selectedLesson);
        npLession.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // i1 is the new value; the lesson change is reported together with the current
                // session index.
                selectedLesson = i1;
                listener.onSelectionChanged(i1, selectedSession);
            }
        });

        npSession.setMinValue(0);
        npSession.setMaxValue(listSession.size() - 1);
        npSession.setDisplayedValues(listSession.toArray(new String[]{}));
        npSession.setValue(selectedSession);
        npSession.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // The session change is reported together with the current lesson index.
                selectedSession = i1;
                listener.onSelectionChanged(selectedLesson, i1);
            }
        });
        // The popup is anchored directly below this view.
        popupWindow.showAsDropDown(this);
    }

    /**
     * set width hiển thị pop up trên view
     */
    public void setWidthPercent(int percent) {
        // Takes effect only when showPopup next creates a window.
        width = percent;
    }

    /**
     * set chuỗi text
     */
    public void setText(String text) {
        this.contentText.setText(text);
    }

    /**
     * set màu chữ
     */
    public void setTextColor(int textColor) {
        this.contentText.setTextColor(textColor);
    }

    /**
     * listener gay ra khi chọn session buổi học
     */
    public interface SessionSelectListener<T> {
        /**
         * Both arguments are indexes into the lesson and session lists passed to setData.
         */
        void onSelectionChanged(int selectLession, int selectSession);
    }

    /**
     * check the xem có dữ liệu không
     */
    public final boolean hasNoData() {
        // True when either list is null or empty.
        return (listSession == null || listSession.size() <= 0)
                || (listLession == null || listLession.size() <= 0);
    }

    /**
     * kiểm tra vị trí sesstion
     */
    public int getPositionSelectSession() {
        return selectedSession;
    }

    /**
     * vị trí lession đã chọn
     */
    public int getPositionSelectLession() {
        return selectedLesson;
    }

    /**
     * set vị trí lession
     */
    public void setPositionSelectLession(int selectedLesson) {
        // No range check happens here; showPopup passes the value to the picker as it is, and only
        // setData resets it when it is at or past the list end.
        this.selectedLesson = selectedLesson;
    }

    /**
     * set vị trí session
     */
    public void setPositionSelectSession(int selectedSession) {
        // As with the lesson index, only setData brings an out-of-range value back to 0.
        this.selectedSession = selectedSession;
    }

    public int getPositionSelected() {
        return selectedPosition;
    }

    public void setPositionSelected(int mSelectedTerm) {
        this.selectedPosition = mSelectedTerm;
    }
}
