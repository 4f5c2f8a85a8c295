/*
 * Shows a text label that opens a popup list of items when tapped. bindItems stores the caller's
 * list and builds the adapter, and updateItems swaps the list and refreshes it. Lists with fewer
 * than two items count as empty: the dropdown icon is hidden and taps are ignored. The selected
 * state of the dropdown icon records whether the popup is open. The click handler, dismissPopup
 * and the popup's dismiss listener all keep that flag in step with the popup.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * class spinner voi hinh dang rieng
 */
public class MISASpinner<T> extends LinearLayout {

    public Context context;

    public TextView contentText;

    public ImageView dropdownIcon;

    /**
     * bindItems and updateItems store the caller's list reference, so later changes the caller
     * makes to that list show up in the rows once the adapter is notified.
     */
    public List<T> items = new ArrayList<>();

    public LayoutInflater inflater;

    public View separator;

    public ImageView leftIcon;

    /**
     * Row highlighted with the selected background; it is updated by a row tap or
     * setPositionSelected.
     */
    public int selectedPosition = 0;

    public View popupView;

    public PopupWindow popupWindow;

    public View spinnerLayout;

    public RecyclerView.Adapter adapter;

    public int widthPercent = 100;

    public MISASpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews has to run first because applyAttributes uses the context field and the
        // looked-up views.
        initViews(context);
        applyAttributes(attrs);
    }

    /**
     * xu ly hien thi hinh anh chinh.phu cua loai spinner
     */
    public final void applyAttributes(AttributeSet attrs) {

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);

        try {
            int leftDrawableID = a.getResourceId(0, -1);
            int rightDrawableID = a.getResourceId(1, -1);

            if (leftDrawableID != -1) {
                leftIcon.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                leftIcon.setImageResource(leftDrawableID);

            } else {
                leftIcon.setVisibility(GONE);
                separator.setVisibility(View.GONE);
            }


            // Sets the dropdown icon's initial visibility only; bindItems and updateItems later
            // set it again from the item count.
            if (rightDrawableID != -1) {
                dropdownIcon.setImageResource(rightDrawableID);
                dropdownIcon.setVisibility(View.VISIBLE);
            } else {
                dropdownIcon.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            a.recycle();
        }
    }

    /**
     * set hien thi duong phan cach
     */
    public void setSeparatorVisibility(int visibility) {
        separator.setVisibility(visibility);
    }

    /**
     * khoi tao giao dien cho spinner
     */
    public final void initViews(Context context) {

        this.context = context;

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner, this, true);

        spinnerLayout = findViewById(R.id.llSpinner);
        contentText = (TextView) findViewById(R.id.tvContent);
        dropdownIcon = (ImageView) findViewById(R.id.ivDropdown);
        leftIcon = (ImageView) findViewById(R.id.ivLeftDrawAble);
        separator = findViewById(R.id.vSeparate);

        contentText.setSelected(true);

        // The icon's selected state acts as the open flag: a tap on a selected icon closes the
        // popup, and a tap on an unselected one opens it. With zero or one item the tap does
        // nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MISASpinner.isItemListEmptyOf(MISASpinner.this))
                        return;

                    if (getDropdownIconOf(MISASpinner.this).isSelected()) {
                        getPopupWindowOf(MISASpinner.this).dismiss();
                        getDropdownIconOf(MISASpinner.this).setSelected(false);
                    } else {
                        getDropdownIconOf(MISASpinner.this).setSelected(true);
                        // The popup only opens once bindItems has created the adapter.
                        if (getAdapterOf(MISASpinner.this) != null) {
                            MISASpinner.showPopupFor(MISASpinner.this, context);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final boolean isItemListEmpty() {
        // Example: a list of one item counts as empty, so a single choice never opens the popup.
        return items == null || items.isEmpty() || items.size() < 2;
    }

    /**
     * The list reference is replaced without copying and selectedPosition is left unchanged, so it
     * may point past the end of a shorter list.
     */
    public void updateItems(List<T> items) {
        this.items = items;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dropdownIcon.setVisibility(isItemListEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * interface xu ly su kien cho spinner
     */
    public interface SpinnerListener<T> {
        void onItemSelected(T item, int position);

        String toDisplayText(T item);
    }

    /**
     * ham bin data cho spinner
     */
    public void bindItems(List<T> items, SpinnerListener<T> listener) {
        // Creates a new adapter each time; the popup built by the next showPopup uses it.
        this.items = items;
        adapter = new SpinnerAdapter(listener);
        dropdownIcon.setVisibility(isItemListEmpty() ? View.GONE : View.VISIBLE);
    }

    public class SpinnerAdapter extends RecyclerView.Adapter<MISASpinner<T>.SpinnerAdapter.SpinnerViewHolder> {

        public SpinnerListener<T> listener;

        public SpinnerAdapter(SpinnerListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public MISASpinner<T>.SpinnerAdapter.SpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner, parent, false);
            return new SpinnerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MISASpinner<T>.SpinnerAdapter.SpinnerViewHolder holder, int position) {
            try {
                // The selected row gets both the selected background and the selected state; all
                // other rows get the unselected background.
                if (position == selectedPosition) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_selected_spinner);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                }
                holder.contentText.setText(listener.toDisplayText((T) getItemsOf(MISASpinner.this).get(position)));
                holder.rootView.setSelected(selectedPosition == position);

                holder.rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the selection, closes the popup, then reports the item.
                        // notifyDataSetChanged rebinds the rows so the highlight moves when the
                        // list is shown again.
                        MISASpinner.this.selectedPosition = position;
                        MISASpinner.this.dismissPopup();
                        listener.onItemSelected((T) getItemsOf(MISASpinner.this).get(position), position);
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return MISASpinner.getItemsOf(MISASpinner.this) != null ? MISASpinner.getItemsOf(MISASpinner.this).size() : 0;
        }

        public class SpinnerViewHolder extends RecyclerView.ViewHolder {

            public View rootView;

            public TextView contentText;


            public SpinnerViewHolder(View itemView) {
                super(itemView);

                rootView = itemView;
                contentText = itemView.findViewById(R.id.tvContent);

            }
        }
    }

    /**
     * ham hien thi popup
     */
    public final void showPopup(Context context) {

        // Each call inflates a new popup view and window, so the width follows the current
        // getWidth() and widthPercent.
        popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);

        popupWindow = new PopupWindow(popupView, (getWidth() * widthPercent / 100), LayoutParams.WRAP_CONTENT);
        // Outside touches close the popup, and the dismiss listener clears the icon's selected
        // flag so that the next tap opens the popup again.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getDropdownIconOf(MISASpinner.this).setSelected(false);
            }
        });

        RecyclerView rv = popupView.findViewById(R.id.rcvContent);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);

        popupWindow.showAsDropDown(this);
    }

    /**
     * Needs a popup created by showPopup first; it clears the open flag before dismissing.
     */
    public void dismissPopup() {
        dropdownIcon.setSelected(false);
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setHint(String text) {
        contentText.setHint(text);
    }

    public int getPositionSelected() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the highlight changes the next time rows are bound.
     */
    public void setPositionSelected(int position) {
        this.selectedPosition = position;
    }

    public String getText() {
        return contentText.getText().toString();
    }

    public void setText(String text) {
        contentText.setText(text);
    }

    public void setTextColor(int color) {
        contentText.setTextColor(color);
    }

    /**
     * set do rong popup theo phan tram do rong spinner
     */
    public void setWidthPercent(int percent) {
        this.widthPercent = percent;
    }


    /**
     * Static accessors over an instance's fields and methods, used by the click listener and the
     * adapter.
     */
    public static boolean isItemListEmptyOf(MISASpinner spinner) {
        return spinner.isItemListEmpty();
    }

    public static ImageView getDropdownIconOf(MISASpinner spinner) {
        return spinner.dropdownIcon;
    }

    public static PopupWindow getPopupWindowOf(MISASpinner spinner) {
        return spinner.popupWindow;
    }

    public static RecyclerView.Adapter getAdapterOf(MISASpinner spinner) {
        return spinner.adapter;
    }

    public static void showPopupFor(MISASpinner spinner, Context context) {
        spinner.showPopup(context);
    }

    public static List getItemsOf(MISASpinner spinner) {
        return spinner.items;
    }
}
