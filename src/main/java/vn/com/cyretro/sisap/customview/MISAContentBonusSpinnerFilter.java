/*
 * Combines an editable text box with a dropdown popup list that the caller fills while the user
 * types. bindData stores the items, creates the adapter and starts a text pipeline. After 300ms
 * without typing, the pipeline passes the full list and the current text to
 * FilterListener.filterItems. The caller then pushes the matching items through updateItems, which
 * refills the shared items list, refreshes the adapter and opens the popup when the list is not
 * empty. Tapping a row records selectedPosition, reports it through onItemSelected and closes the
 * popup. Closing the popup clears focus and hides the keyboard.
 */
package vn.com.cyretro.sisap.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import observer.ResultObserver;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class MISAContentBonusSpinnerFilter<T> extends LinearLayout {

    public Context context;

    public EditText editText;

    public ImageView dropdownIcon;

    /**
     * Owned by this view; bindData and updateItems clear it and copy into it, so the adapter keeps
     * reading this same list instance.
     */
    public List<T> items = new ArrayList<>();

    public LayoutInflater inflater;

    public View separator;

    public ImageView leftIcon;

    /**
     * Index into items of the highlighted row; it is set by a row tap or setPositionSelected and
     * is not reset when the items change.
     */
    public int selectedPosition = 0;

    public View popupView;

    public PopupWindow popupWindow;

    public LinearLayout clearContainer;

    public ImageView clearIcon;

    public ImageView searchIcon;

    public LinearLayout spinnerLayout;

    public OnShowPopupListener showPopupListener;

    public RecyclerView.Adapter adapter;

    /**
     * The popup width is getWidth() * widthPercent / 100, so a 400px view at 75 gives a 300px
     * popup; the width is only applied when the popup is first created.
     */
    public int widthPercent = 100;

    public MISAContentBonusSpinnerFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews has to run first because applyAttributes uses the context field and the views
        // it looks up.
        initViews(context);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);

        try {
            // Index 0 is the left drawable and index 1 the right drawable of the MISASpinner
            // styleable; -1 means the attribute is not set.
            int leftDrawableID = a.getResourceId(0, -1);
            int rightDrawableID = a.getResourceId(1, -1);

            if (leftDrawableID != -1) {
                leftIcon.setVisibility(View.VISIBLE);
                if (separator != null)
                    separator.setVisibility(View.VISIBLE);
                leftIcon.setImageResource(leftDrawableID);
            } else {
                leftIcon.setVisibility(GONE);
                if (separator != null)
                    separator.setVisibility(View.GONE);
            }

            // A right drawable only changes the dropdown image; the icon stays visible as set in
            // initViews.
            if (rightDrawableID != -1) {
                dropdownIcon.setImageResource(rightDrawableID);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            a.recycle();
        }
    }

    public final void initViews(Context context) {

        this.context = context;

        inflater = LayoutInflater.from(context);
        // Inflates the layout into this view, so the findViewById calls below search these
        // children.
        inflater.inflate(R.layout.view_misa_spinner_content_bonus, this, true);

        spinnerLayout = (LinearLayout) findViewById(R.id.llSpinner);

        editText = (EditText) findViewById(R.id.edContent);
        dropdownIcon = (ImageView) findViewById(R.id.ivDropdown);
        clearContainer = findViewById(R.id.lnClear);
        clearIcon = findViewById(R.id.ivClear);
        searchIcon = findViewById(R.id.imbSearchQuick);
        leftIcon = (ImageView) findViewById(R.id.ivLeftDrawAble);
        separator = findViewById(R.id.vSeparate);

        dropdownIcon.setVisibility(View.VISIBLE);

        // Tapping the container closes the popup if it is open; otherwise it focuses the text box,
        // which fires the focus listener installed by bindData.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPopupWindowOf(MISAContentBonusSpinnerFilter.this) != null
                        && getPopupWindowOf(MISAContentBonusSpinnerFilter.this).isShowing()) {
                    getPopupWindowOf(MISAContentBonusSpinnerFilter.this).dismiss();
                } else {
                    getEditTextOf(MISAContentBonusSpinnerFilter.this).requestFocus();
                }

            }
        });

        // Sets the clear button's visibility from the text present at construction; later changes
        // go through the bindData pipeline or setVisibleIconClear.
        if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
            clearContainer.setVisibility(VISIBLE);
        } else {
            clearContainer.setVisibility(GONE);
        }
        clearContainer.setOnClickListener(v -> clearText(context, v));
        // The search icon does nothing until setOnClickSearchQuick replaces this listener.
        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void setOnClickSearchQuick(OnClickListener onClickListener) {
        searchIcon.setOnClickListener(onClickListener);
    }

    /**
     * Emptying the text also feeds the bindData pipeline, which after the debounce empties the
     * list and hides the clear button; the popup is dismissed here at once.
     */
    private void clearText(Context context, View v) {
        MISACommon.disableView(v);
        editText.setText("");
        editText.requestFocus();
        MISACommon.showKeyBoard(editText, context);
        dismissPopup();
    }

    /**
     * Callbacks supplied by the host: filterItems gets the current list and query, onFocusFilter
     * runs on focus changes, and toDisplayText gives the text shown for each row.
     */
    public interface FilterListener<T> {

        void filterItems(List<T> items, String text);

        void onItemSelected(T item, int position);

        void onFocusFilter(List<T> items, String text);

        String toDisplayText(T item);

    }

    /**
     * A null list keeps the previous items. A new adapter replaces the old one and is attached to
     * the popup on its next showPopup.
     */
    public void bindData(List<T> items, FilterListener<T> listener) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }

        adapter = new FilterAdapter(listener);

        // lang nghe thay doi noi dung o nhap de loc danh sach
        RxTextView.textChanges(editText)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1L)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            // A non-empty query shows the clear button and asks the listener to
                            // filter; the listener is expected to answer through updateItems.
                            if (!MISACommon.isNullOrEmpty(getEditTextOf(MISAContentBonusSpinnerFilter.this).getText().toString())) {
                                getClearContainerOf(MISAContentBonusSpinnerFilter.this).setVisibility(View.VISIBLE);
                                listener.filterItems(items, getEditTextOf(MISAContentBonusSpinnerFilter.this).getText().toString());
                            } else {
                                // An empty query closes the popup and empties the list;
                                // updateItems does not reopen it because the new list has no
                                // items.
                                dismissPopup();
                                updateItems(new ArrayList<>());
                                getClearContainerOf(MISAContentBonusSpinnerFilter.this).setVisibility(GONE);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, since hasFocus is not checked; clearing
                // focus after a row tap or a dismiss also lands here.
                listener.onFocusFilter(items, getEditTextOf(MISAContentBonusSpinnerFilter.this).getText().toString());
            }
        });
    }

    public interface OnShowPopupListener {
        void onPopupStateChanged(boolean isVisible);
    }

    public void setOnShowPopupListener(OnShowPopupListener listener) {
        this.showPopupListener = listener;
    }

    public void setVisibleIconClear(int visibility) {
        this.clearContainer.setVisibility(visibility);
    }

    public void setWidthPercent(int percent) {
        this.widthPercent = percent;
    }

    /**
     * Rows read the outer items list at bind time, so any change to it needs notifyDataSetChanged,
     * as updateItems does.
     */
    public class FilterAdapter extends RecyclerView.Adapter<MISAContentBonusSpinnerFilter<T>.FilterAdapter.FilterViewHolder> {

        public FilterListener<T> listener;

        public FilterAdapter(FilterListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public MISAContentBonusSpinnerFilter<T>.FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_misa_spinner_content_bonus, parent, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MISAContentBonusSpinnerFilter<T>.FilterAdapter.FilterViewHolder holder, @SuppressLint("RecyclerView") int position) {

            try {
                // Every row gets the unselected background; the chosen row is marked only through
                // its selected state.
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.contentText.setText(listener.toDisplayText(items.get(position)));
                holder.rootView.setSelected(MISAContentBonusSpinnerFilter.this.selectedPosition == position);

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured when the row was bound is stored and passed to the
                        // listener together with the item at that index.
                        MISAContentBonusSpinnerFilter.this.selectedPosition = position;
                        listener.onItemSelected(items.get(position), position);
                        // Clearing focus before dismissing makes the focus listener report again,
                        // this time without focus.
                        getEditTextOf(MISAContentBonusSpinnerFilter.this).clearFocus();
                        dismissPopup();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return getItemsOf(MISAContentBonusSpinnerFilter.this) != null ? getItemsOf(MISAContentBonusSpinnerFilter.this).size() : 0;
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {

            public View rootView;

            public TextView contentText;


            public FilterViewHolder(View itemView) {
                super(itemView);

                rootView = itemView;
                contentText = itemView.findViewById(R.id.tvContent);
            }
        }
    }

    /**
     * Reports the popup as visible on every call, even when it is already showing. The popup view
     * and window are built once and reused, while the adapter is attached again each time, so the
     * latest one from bindData is used.
     */
    @SuppressLint("InflateParams")
    public final void showPopup(Context context) {

        try {
            if (showPopupListener != null) {
                showPopupListener.onPopupStateChanged(true);
            }
            if (popupView == null) {
                popupView = inflater.inflate(R.layout.view_misa_spinner_popup_v2, null, true);
            }

            if (popupWindow == null) {
                // The width is fixed here at first creation; later changes to widthPercent or to
                // this view's size do not resize the popup.
                popupWindow = new PopupWindow(popupView, (getWidth() * widthPercent / 100), LayoutParams.WRAP_CONTENT);
            }

            // Lets the keyboard stay usable and resize the window while the popup covers the area
            // below the text box.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (MISAContentBonusSpinnerFilter.getShowPopupListenerOf(MISAContentBonusSpinnerFilter.this) != null) {
                        getShowPopupListenerOf(MISAContentBonusSpinnerFilter.this).onPopupStateChanged(false);
                    }
                    // Any dismissal clears focus from the text box and hides the keyboard, in
                    // addition to reporting the popup as not visible.
                    getEditTextOf(MISAContentBonusSpinnerFilter.this).clearFocus();
                    MISACommon.hideKeyBoard(getEditTextOf(MISAContentBonusSpinnerFilter.this), context);
                }
            });

            RecyclerView rv = popupView.findViewById(R.id.rcvContent);
            rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            rv.setAdapter(adapter);

            // Anchors the popup under this whole view, not under the text box alone.
            popupWindow.showAsDropDown(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Does nothing before bindData has created the adapter or when given null. An empty list
     * refreshes the rows but leaves the popup as it is.
     */
    public void updateItems(List<T> items) {
        if (items != null && adapter != null) {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            if (items.size() > 0) {
                showPopup(context);
            }
        }


    }

    public void setHint(String text) {
        editText.setHint(text);
    }

    public int getPositionSelected() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows pick it up when they are next bound.
     */
    public void setPositionSelected(int position) {
        this.selectedPosition = position;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setEditEnabled(boolean isEnabled) {
        if (isEnabled) {
            editText.setEnabled(true);
        } else {
            editText.setEnabled(false);
        }
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setEditTextEnable(boolean isEnabled) {
        editText.setEnabled(isEnabled);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    /**
     * Static accessors that read the fields of a given instance; the listeners and the adapter use
     * them instead of reading the fields directly.
     */
    public static PopupWindow getPopupWindowOf(MISAContentBonusSpinnerFilter spinnerFilter) {
        return spinnerFilter.popupWindow;
    }

    public static EditText getEditTextOf(MISAContentBonusSpinnerFilter spinnerFilter) {
        return spinnerFilter.editText;
    }

    public static OnShowPopupListener getShowPopupListenerOf(MISAContentBonusSpinnerFilter spinnerFilter) {
        return spinnerFilter.showPopupListener;
    }

    public static List getItemsOf(MISAContentBonusSpinnerFilter spinnerFilter) {
        return spinnerFilter.items;
    }

    public static LinearLayout getClearContainerOf(MISAContentBonusSpinnerFilter spinnerFilter) {
        return spinnerFilter.clearContainer;
    }

}
