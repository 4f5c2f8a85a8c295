/*
 * Turns an editable text field into a searchable drop-down that shows matching rows in a popup
 * list below the field. After setupSearch installs the callbacks, typed text is debounced and
 * handed to the filter callback, and updateItems pushes results into the shared item list,
 * refreshes the adapter and opens the popup. Clicking a row records its index, reports it through
 * onItemSelected and closes the popup. Clearing the text, by the clear icon or by typing, hides
 * the clear icon, closes the popup and removes two cached login values.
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

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class MISASpinnerFilterSearchV2<T> extends LinearLayout {
    public LinearLayout lnClear;
    public ImageView ivClear;
    public ImageView ivLeftDrawAble;
    public LinearLayout llSpinner;
    public ImageView ivDropdown;
    private LayoutInflater inflater;
    private Context context;
    private EditText edContent;
    private PopupWindow popupWindow;
    private View popUpView;
    private RecyclerView.Adapter adapter;
    /**
     * Percentage of this view's width used for the popup; it is read only when the popup is first
     * created.
     */
    private int widthPercent = 100;
    private OnShowPopupListener showPopupListener;
    /**
     * Rows currently shown; the adapter reads this list directly, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Index into items of the highlighted row; it starts at 0, so the first row is highlighted
     * until a row is clicked or this is set, and updateItems does not reset it.
     */
    private int positionSelected = 0;
    private TextView tvCompanyCode;
    private ImageView imbSearchQuick;
    private View vSeparate;
    private TextView tvBudgetCode;
    private LinearLayout lnBudgetCode;

    public interface OnShowPopupListener {
        void onVisibilityChanged(boolean isShow);
    }

    /**
     * initViews must run first because it stores the context that applyAttributes uses to resolve
     * the styled attributes.
     */
    public MISASpinnerFilterSearchV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.MISASpinner, 0, 0);
        try {
            // Attribute indexes 0 and 1 of the styleable hold the left icon and the drop-down
            // icon; -1 marks an attribute that was not supplied.
            int leftDrawId = typedArray.getResourceId(0, -1);
            int dropDownDrawId = typedArray.getResourceId(1, -1);

            // The separator follows the left icon, so without one both are hidden and no gap is
            // left.
            if (leftDrawId != -1) {
                ivLeftDrawAble.setVisibility(View.VISIBLE);
                if (vSeparate != null) {
                    vSeparate.setVisibility(VISIBLE);
                }
                ivLeftDrawAble.setImageResource(leftDrawId);
            } else {
                ivLeftDrawAble.setVisibility(GONE);
                if (vSeparate != null) {
                    vSeparate.setVisibility(GONE);
                }
            }

            // Without this attribute the drop-down icon from the layout is kept.
            if (dropDownDrawId != -1) {
                ivDropdown.setImageResource(dropDownDrawId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the typed array is released even when reading an attribute
            // throws.
            typedArray.recycle();
        }
    }


    private void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Inflated with this view as parent and attached, so the lookups below find the children
        // inside this view.
        inflater.inflate(R.layout.view_misa_spinner_v4, this, true);
        llSpinner = findViewById(R.id.llSpinner);
        edContent = findViewById(R.id.edContent);
        ivDropdown = findViewById(R.id.ivDropdown);
        tvCompanyCode = findViewById(R.id.tvCompanyCode);
        lnClear = findViewById(R.id.lnClear);
        ivClear = findViewById(R.id.ivClear);
        imbSearchQuick = findViewById(R.id.imbSearchQuick);
        ivLeftDrawAble = findViewById(R.id.ivLeftDrawAble);
        vSeparate = findViewById(R.id.vSeparate);
        tvBudgetCode = findViewById(R.id.tvBudgetCode);
        lnBudgetCode = findViewById(R.id.lnBudgetCode);

        ivDropdown.setVisibility(View.VISIBLE);

        // A click on the frame closes an open popup; otherwise it moves focus into the text field
        // so typing can start.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    edContent.requestFocus();
                }
            }
        });

        // Matches the clear icon to whatever text the field holds right after inflation.
        if (!MISACommon.isNullOrEmpty(edContent.getText().toString()))
            lnClear.setVisibility(VISIBLE);
        else lnClear.setVisibility(GONE);

        lnClear.setOnClickListener(view -> onClearClicked(view));

        edContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus, having no rows or a disabled field all close the popup; gaining
                // focus does not open it, which happens only in updateItems.
                if (!b || isItemsEmpty() || !edContent.isEnabled()) {
                    dismissPopup();
                }
            }
        });

        imbSearchQuick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //todo xu ly su kien click vao icon
            }
        });
    }
    /**
     * Empties the field and refocuses it for new input, drops the two cached login values that a
     * selection may have stored, then closes the popup.
     */
    private void onClearClicked(View view) {
        MISACommon.disableView(view);
        edContent.setText("");
        edContent.requestFocus();
        MISACache.getInstance().clearValue("KEY_COMPANY_CODE_LOGIN");
        MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
        dismissPopup();
    }

    /**
     * Check whether the item list is empty
     *
     * @return boolean
     */
    private boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Call to setup value for spinner
     *
     * @param items     list of items
     * @param callbacks interface
     */
    public void setupSearch(List<T> items, SearchItemCallbacks<T> callbacks) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        adapter = new SpinnerAdapter(callbacks);

        // RxBinding emits the current text on subscribe; distinctUntilChanged drops repeats,
        // debounce waits for 300 ms of quiet, and skip(1) discards the first settled value so that
        // setup alone does not trigger filtering.
        RxTextView.textChanges(edContent)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged() // change text in 300ms
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1L)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        try {
                            // The text is read from the field rather than from the emitted value,
                            // so it is the latest text when the debounce fires.
                            if (!MISACommon.isNullOrEmpty(edContent.getText().toString())) {
                                lnClear.setVisibility(VISIBLE);
                                // This items is the setupSearch parameter, not the field, so
                                // filtering always starts from the list passed here and not from
                                // rows already narrowed by updateItems.
                                callbacks.filter(items, edContent.getText().toString());
                            } else {
                                // Empty text acts like the clear icon: popup closed, icon hidden
                                // and cached login values removed.
                                dismissPopup();
                                lnClear.setVisibility(GONE);
                                MISACache.getInstance().clearValue("KEY_COMPANY_CODE_LOGIN");
                                MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                            }
                        } catch (Exception ex) {
                            // Errors from the callback are handled here so the subscription keeps
                            // receiving text changes.
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void dismissPopup() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * The view and window are built once and reused; later calls only reattach the listener and
     * adapter and show the window again.
     */
    @SuppressLint("InflateParams")
    private void showPopup(final Context context) {
        try {

            if (showPopupListener != null) {
                // Listeners hear true before the window is shown and false from the dismiss
                // listener below.
                showPopupListener.onVisibilityChanged(true);
            }
            if (popUpView == null) {
                //khong cho khoi tao lai popup
                popUpView = inflater.inflate(R.layout.view_misa_spinner_popup_v2, null, true);
            }
            if (popupWindow == null) {
                // Width is fixed when the window is created: with a view 800 px wide and
                // widthPercent 90 it is 800 * 90 / 100 = 720 px, and later calls to
                // setWidthPercent do not resize it.
                popupWindow = new PopupWindow(popUpView, getWidth() * widthPercent / 100, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // INPUT_METHOD_NEEDED lets the keyboard stay up over the popup so the user can keep
            // typing while results show.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (showPopupListener != null) showPopupListener.onVisibilityChanged(false);
                    // Clearing focus and hiding the keyboard on every dismiss ends the editing
                    // session whichever way the popup closed.
                    edContent.clearFocus();
                    MISACommon.hideKeyBoard(edContent, context);
                }
            });
            RecyclerView rcvContent = popUpView.findViewById(R.id.rcvContent);
            rcvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // The adapter is set on every show so the list always uses the adapter from the latest
            // setupSearch.
            rcvContent.setAdapter(adapter);

            // Anchored to this view, so the list opens directly below the field.
            popupWindow.showAsDropDown(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Ignored until setupSearch has created an adapter. An empty list clears the rows but neither
     * opens nor closes the popup; any other list opens it.
     */
    public void updateItems(List<T> items) {
        if (items != null && adapter != null) {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            if (items.size() > 0) { showPopup(context); }
        }
    }

    public void setEditTextEnable(boolean flag) {
        edContent.setEnabled(flag);
    }

    public void setHint(String text) {
        edContent.setHint(text);
    }

    public void setHintColor(int color) {
        edContent.setHintTextColor(color);
    }

    public void setTextColor(int color) {
        edContent.setTextColor(color);
    }

    public void setText(String text) {
        edContent.setText(text);
    }

    public void setOnClickSearchQuick(OnClickListener onClickSearchQuick) {
        imbSearchQuick.setOnClickListener(onClickSearchQuick);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setVisibleIconClear(int visible) {
        lnClear.setVisibility(visible);
    }

    public void setVisibleIconDropDown(boolean visible) {
        if (visible) {
            ivDropdown.setVisibility(VISIBLE);
        } else {
            ivDropdown.setVisibility(GONE);
        }
    }

    public String getText() {
        return edContent.getText().toString();
    }

    public int getPositionSelected() { return positionSelected; }

    public void setPositionSelected(int positionSelected) { this.positionSelected = positionSelected; }

    /**
     * Null until updateItems has first shown the popup.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setOnShowPopupListener(OnShowPopupListener showPopupListener) {
        this.showPopupListener = showPopupListener;
    }

    /**
     * Set width of the popup list as a percentage of this view's width
     *
     * @param size percent of this view's width
     */
    public void setWidthPercent(int size) {
        this.widthPercent = size;
    }

    /**
     * Supplies filtering and row text. filter gets the full list and the trimmed-down result is
     * expected back through updateItems, and onItemSelected fires on a row click.
     */
    public interface SearchItemCallbacks<T> {
        void onItemSelected(T item, int position);

        void filter(List<T> items, String text);

        String getContent(T item);

        String getCompanyCode(T item);

        String getCompanyUrl(T item);

        String getBudgetCode(T item);
    }

    /**
     * Binds rows from the outer items list and shares positionSelected with the outer view.
     */
    private class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ViewHolder> {

        private SearchItemCallbacks<T> callbacks;

        public SpinnerAdapter(SearchItemCallbacks<T> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                // The background is reset on every bind because recycled rows may still carry
                // state from an earlier row.
                holder.itemRoot.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.tvContent.setText(callbacks.getContent(items.get(position)));

                holder.tvCompanyUrl.setVisibility(VISIBLE);
                holder.tvCompanyUrl.setText(callbacks.getCompanyUrl(items.get(position)));

                holder.tvCompanyCode.setText(callbacks.getCompanyCode(items.get(position)));

                holder.tvBudgetCode.setText(callbacks.getBudgetCode(items.get(position)));

                // Uses the selected state rather than a background change to mark the chosen row.
                holder.itemRoot.setSelected(positionSelected == position);

                holder.itemRoot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time; notifyDataSetChanged in
                        // updateItems rebinds all rows, so it matches the current list.
                        positionSelected = position;
                        callbacks.onItemSelected(items.get(position), position);
                        // Clearing focus also reaches the field's focus listener, and dismissPopup
                        // then closes the window directly; closing an already closed popup is
                        // harmless.
                        edContent.clearFocus();
                        dismissPopup();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner_v2, parent, false);
            return new ViewHolder(itemLayoutView);
        }

        @Override
        public int getItemCount() {
            // Guards against a null list and returns 0 rows.
            return items != null ? items.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvContent;
            private TextView tvCompanyUrl;
            private TextView tvBudgetCode;
            private TextView tvCompanyCode;

            /**
             * The whole row view, used for the click target, background and selected state.
             */
            private View itemRoot;

            public ViewHolder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvCompanyUrl = itemView.findViewById(R.id.tvCompanyUrl);
                tvBudgetCode = itemView.findViewById(R.id.tvBudgetCode);
                tvCompanyCode = itemView.findViewById(R.id.tvCompanyCode);

                itemRoot = itemView;
            }
        }
    }
}
