package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


import vn.com.cyretro.sisapteacher.R;

/**
 * Dropdown view whose popup lists items with checkboxes; the chosen positions are kept in
 * listSelected as indexes into items, not as item values.
 */
public class MISASpinnerMutilSelect<T> extends LinearLayout {

    public Context context;

    public TextView contentText;
    public ImageView dropdownIcon;
    public ImageView leftIcon;
    public View separator;
    public PopupWindow popupWindow;
    public LayoutInflater inflater;
    public View spinnerView;
    public View popupView;

    public List<T> items = new ArrayList<>();
    /**
     * Holds positions, not items, so it must be cleared or remapped by the caller whenever
     * setItems replaces the list with a different order or size.
     */
    public List<Integer> listSelected = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /**
     * Popup width as a percent of this view's width; 100 makes the popup exactly as wide as the
     * spinner.
     */
    public int width = 100;

    /**
     * danh sách position đã được chọn
     */
    public List<Integer> getListSelected() {
        return listSelected;
    }

    /**
     * trả về pop up khi click select layout
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * khởi tạo constructor
     */
    public MISASpinnerMutilSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: applyStyleAttributes uses context, leftIcon, separator and dropdownIcon,
        // which only exist after initView.
        initView(context);
        applyStyleAttributes(attrs);
    }

    /**
     * khỏi tai view
     */
    public final void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner, this, true);

        spinnerView = findViewById(R.id.llSpinner);

        contentText = findViewById(R.id.tvContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        separator = findViewById(R.id.vSeparate);

        // Selected state lets a marquee-ellipsized TextView scroll long text.
        contentText.setSelected(true);
        // Hidden until setItems supplies at least two items.
        dropdownIcon.setVisibility(View.GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With fewer than two items there is nothing to choose between, so taps do
                    // nothing.
                    if (hasFewItems()) return;

                    // The icon's selected flag doubles as the "popup is open" state; the dismiss
                    // listener resets it when the popup closes by an outside touch.
                    if (dropdownIcon.isSelected()) {
                        popupWindow.dismiss();
                        dropdownIcon.setSelected(false);
                    } else {
                        dropdownIcon.setSelected(true);
                        // Before setItems runs there is no adapter, yet the icon is still marked
                        // selected, so the next tap goes down the dismiss branch with a null
                        // popupWindow and the exception is swallowed by the catch.
                        if (adapter != null) {
                            showPopup(context);
                        }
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
        // Index 0 is read as the left drawable and index 1 as the right one, so the order of
        // R.styleable.MISASpinner must match; -1 means the attribute is absent.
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
            // TypedArray must be recycled after use, so this runs even when reading fails.
            attributes.recycle();
        }

    }

    /**
     * kiểm tra xem có đủ dữ liệu cho việc chọn
     *
     * @return true nếu không đủ dữ liệu hoặc size của item nhỏ hợn 2
     */
    public final boolean hasFewItems() {
        // The size check alone covers the empty case; null is tested first to avoid a
        // NullPointerException.
        return items == null || items.isEmpty() || items.size() < 2;
    }

    /**
     * đữ liệu hiển thị trên view
     */
    public void setItems(List<T> items, ItemSelectCallback<T> listener) {
        // The list is kept by reference, so later changes by the caller show up the next time the
        // popup binds rows.
        this.items = items;

        // A fresh adapter on every call; an open popup keeps showing the old adapter until it is
        // reopened.
        adapter = new MultiSelectAdapter(listener);

        dropdownIcon.setVisibility(hasFewItems() ? View.GONE : View.VISIBLE);
    }

    /**
     * hiển thị pop up khi click vào selectlayout
     */
    public final void showPopup(Context context) {
        // Popup view and window are rebuilt on every open, so scroll position is not kept between
        // openings.
        popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);
        popupWindow = new PopupWindow(
                popupView, (getWidth() * width) / 100, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        // Focusable lets an outside touch or the back key dismiss the popup, which then fires
        // onDismiss.
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropdownIcon.setSelected(false);
            }
        });

        RecyclerView rcvContent = popupView.findViewById(R.id.rcvContent);
        rcvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rcvContent.setAdapter(adapter);

        popupWindow.showAsDropDown(this);
    }

    /**
     * set width hiển thị pop up trên view
     */
    public void setWidthPercent(int percent) {
        width = percent;
    }

    /**
     * Mutil Select recycle view
     */
    public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ItemViewHolder> {

        public ItemSelectCallback<T> listener;

        public MultiSelectAdapter(ItemSelectCallback<T> listener) {
            this.listener = listener;
        }

        /**
         * Get layout for each item
         */
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner_select, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * set dữ liệu cho view và bắt sự kiện khi được chọn
         */
        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            try {
                // Detach the recycled holder's listener and clear its state before restoring the
                // checked state for this position.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(false);
                if (listSelected.size() > 0) {
                    for (Integer integer : listSelected) {
                        // Integer compared to int unboxes, so this is a value comparison.
                        if (integer == position) {
                            holder.checkBox.setChecked(true);
                            break;
                        } else holder.checkBox.setChecked(false);
                    }
                }
                holder.contentText.setText(listener.getItemText(items.get(position)));
                // The listener is attached after setChecked above, so restoring state during
                // binding does not fire it; the old listener from a recycled holder is detached
                // before that setChecked.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            listener.onItemChecked(items.get(position), position);
                            // No duplicate check; checking the same position twice adds it twice.
                            listSelected.add(position);
                        } else {
                            listener.onItemUnchecked(items.get(position), position);

                            // Removing while moving forward skips the entry that slides into slot
                            // i, so two adjacent duplicates leave one behind.
                            for (int i = 0; i < listSelected.size(); i++) {
                                if (listSelected.get(i) == position) {
                                    listSelected.remove(i);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * set item count
         */
        @Override
        public int getItemCount() {
            // Null-safe; an empty list gives an empty popup.
            return items != null ? items.size() : 0;
        }

        /**
         * holder view
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView contentText;
            public CheckBox checkBox;
            public View itemView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                contentText = itemView.findViewById(R.id.tvContent);
                checkBox = itemView.findViewById(R.id.checkbox);
                this.itemView = itemView;
            }
        }
    }

    /**
     * set danh sách position đã được chọn
     */

    public void setListSelected(List<Integer> listSelected) {
        // Stored by reference and shared with the adapter, which adds and removes positions in
        // this same list.
        this.listSelected = listSelected;
    }

    public void setText(String text) {
        this.contentText.setText(text);
    }

    public void setTextColor(int color) {
        this.contentText.setTextColor(color);
    }

    /**
     * interface ra ngoài view check item
     */

    public interface ItemSelectCallback<T> {
        void onItemChecked(T item, int index);

        void onItemUnchecked(T item, int index);

        /**
         * Supplies the row label; called on every bind.
         */
        String getItemText(T item);
    }
}
