/*
 * A search box with a dropdown list that is filtered locally instead of loaded from a server.
 * setData stores the full list, builds the adapter and subscribes to the box text through
 * RxTextView. Changes are deduplicated, debounced by 300 ms on the main thread and passed to the
 * listener's filterItems together with the full list. updateItems puts a filtered list into items
 * and opens the popup when the list is not empty. Choosing a row records positionSelected,
 * notifies the listener and closes the popup; an empty box hides the clear button and removes a
 * cached value.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;


/**
 * T is the row type, and rows are rendered by the SearchSpinnerListener given to setData.
 */
public class MISASpinnerFilterSearch<T> extends LinearLayout {

    public List<T> items = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public PopupWindow popupWindow;
    public View popupView;
    public Context context;
    public EditText searchEditText;
    public ImageView dropdownIcon;
    public ImageView leftIcon;
    public LinearLayout spinnerLayout;
    public LinearLayout clearLayout;
    public int positionSelected = 0;
    public LayoutInflater inflater;
    public OnPopupShowListener showListener;
    /**
     * Popup width as a percentage of this view's width. For example, 80 on a 500 px wide view
     * gives a 400 px popup.
     */
    public int widthPercent = 100;
    /**
     * The text subscription from the last setData call, which is disposed when setData runs again.
     */
    private Disposable textDisposable;

    public MISASpinnerFilterSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        readAttributes(attrs);
    }

    /**
     * Clearing the text also reaches the text subscription, which clears the same cache key again
     * once the debounce has passed.
     */
    private void onClearClick(View v) {
        MISACommon.disableView(v);
        searchEditText.setText("");
        MISACache.getInstance().clearValue("KEY_LOCATION_LOGIN");
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


    public int getPositionSelected() {
        return positionSelected;
    }

    public String getText() {
        return searchEditText.getText().toString();
    }


    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Read attributes
     */

    public final void readAttributes(AttributeSet attrs) {
        // Uses the same attribute layout as the other spinner: index 0 is the left icon, index 1
        // is the right icon, and -1 means not set.
        TypedArray typedAtrributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinnerFilterSearch, 0, 0);
        try {
            int leftIconId = typedAtrributes.getResourceId(0, -1);
            int rightIconId = typedAtrributes.getResourceId(1, -1);

            if (leftIconId != -1) {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftIconId);
            } else {
                leftIcon.setVisibility(GONE);
            }
            if (rightIconId != -1) {
                dropdownIcon.setImageResource(rightIconId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedAtrributes.recycle();
        }
    }

    /**
     * Init view
     */

    public final void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner_v2, this, true);
        spinnerLayout = findViewById(R.id.llSpinner);
        clearLayout = findViewById(R.id.lnClear);
        searchEditText = findViewById(R.id.edContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        dropdownIcon.setVisibility(VISIBLE);
        // A click closes an open popup or otherwise only focuses the box. The popup is opened by
        // updateItems, not by this click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    searchEditText.requestFocus();
                }
            }
        });

        // Runs right after inflation, so it reflects any text the layout already holds.
        if (!MISACommon.isNullOrEmpty(searchEditText.getText().toString())) {
            clearLayout.setVisibility(VISIBLE);
        } else {
            clearLayout.setVisibility(GONE);
        }

        clearLayout.setOnClickListener(v -> {
            onClearClick(v);
        });

        searchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !isItemsEmpty()) {
                    searchEditText.isEnabled();
                }
            }
        });
    }

    public void setEditTextEnable(boolean isEnable) {
        searchEditText.setEnabled(isEnable);
    }

    public void setHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setHintColor(int color) {
        searchEditText.setHintTextColor(color);
    }

    public final boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * filterItems receives the full list and the query, and it produces the matching rows.
     */
    public interface SearchSpinnerListener<T> {
        void onItemSelected(T t, int postion);

        void filterItems(List<T> listFull, String search);

        String getDisplayText(T t);
    }

    public void setOnShowPopupListener(OnPopupShowListener listener) {
        this.showListener = listener;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    /**
     * Takes effect only before the first showPopup, because the PopupWindow and its width are
     * created once.
     */
    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    /**
     * A null list keeps the current items but still replaces the adapter. Each call subscribes to
     * the box text again, replacing the subscription of the previous call.
     */
    public void setData(List<T> list, SearchSpinnerListener<T> listener) {
        if (textDisposable != null) {
            textDisposable.dispose();
        }
        final List<T> fullList = list != null ? list : new ArrayList<>(items);
        if (list != null) {
            items.clear();
            this.items.addAll(list);
        }
        adapter = new SearchItemAdapter(listener);
        // The arrow is shown only when items exist after the list has been replaced.
        dropdownIcon.setVisibility(isItemsEmpty() ? GONE : VISIBLE);
        // RxTextView emits the current text on subscribe. skip(1) drops the first value that
        // passes the debounce, which is normally that initial text, so setData itself does not
        // filter.
        textDisposable = RxTextView.textChanges(searchEditText).map(v -> v.toString()).subscribeOn(MainScheduler.mainThread())
                .observeOn(MainScheduler.mainThread()).distinctUntilChanged().debounce(300, TimeUnit.MILLISECONDS, MainScheduler.mainThread()).skip(1).subscribeWith(new DisposableObserver<String>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String str) {
                try {
                    // Reads the box instead of str; after the debounce the two normally hold the
                    // same text.
                    if (!MISACommon.isNullOrEmpty(searchEditText.getText().toString())) {
                        clearLayout.setVisibility(VISIBLE);
                        // Filters the original list passed here (or the items held at this call
                        // when it is null), so each search starts from the full list.
                        listener.filterItems(fullList, searchEditText.getText().toString());
                    } else {
                        clearLayout.setVisibility(GONE);
                        // An empty query does not call filterItems, so the list shown keeps its
                        // last filtered rows.
                        MISACache.getInstance().clearValue("KEY_LOCATION_LOGIN");
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    /**
     * Show popup list data
     */

    @SuppressLint("InflateParams")
    public final void showPopup(Context context1) {
        try {
            if (showListener != null) {
                showListener.onVisibilityChanged(true);
            }
            if (this.popupView == null) {
                popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);
            }
            if (this.popupWindow == null) {
                popupWindow = new PopupWindow(popupView, (getWidth() * widthPercent / 100), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (showListener != null) {
                        showListener.onVisibilityChanged(false);
                    }
                    searchEditText.clearFocus();
                    MISACommon.hideKeyBoard(searchEditText, context1);
                }
            });
            // The RecyclerView comes from the reused popup view, so it gets a new layout manager
            // and the current adapter each time.
            RecyclerView recyclerView = popupView.findViewById(R.id.rcvContent);
            recyclerView.setLayoutManager(new LinearLayoutManager(context1, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            popupWindow.showAsDropDown(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing until setData has created the adapter, and a null list is ignored.
     */
    public void updateItems(List<T> items) {
        if (items != null && adapter != null) {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            dropdownIcon.setVisibility(isItemsEmpty() ? GONE : VISIBLE);
            // An empty filter result updates the list but does not open the popup, and it does not
            // close one that is already open.
            if (items.size() > 0) {
                showPopup(this.context);
            }
        }
    }

    public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.SearchItemViewHolder> {
        public SearchSpinnerListener<T> listener;

        public SearchItemAdapter(SearchSpinnerListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner, parent, false);
            return new SearchItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SearchItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.label.setText(listener.getDisplayText(items.get(position)));
                // Highlights the row whose index equals positionSelected, as an index into the
                // list currently shown.
                holder.rootView.setSelected(positionSelected == position);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This index refers to the filtered list on screen, so after another
                        // filter the same value may mark a different row.
                        positionSelected = position;
                        listener.onItemSelected(items.get(position), position);
                        searchEditText.clearFocus();
                        dismissPopup();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public class SearchItemViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public View rootView;

            public SearchItemViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tvContent);
                rootView = itemView;
            }
        }
    }

    /**
     * Unlike the load-more spinner, nothing suppresses the text subscription, so non-empty text
     * set here is passed to filterItems after the debounce.
     */
    public void setText(String text) {
        searchEditText.setText(text);
    }

    public void setTextColor(int color) {
        searchEditText.setTextColor(color);
    }

    /**
     * Receives true when the popup is shown and false when it is dismissed.
     */
    public interface OnPopupShowListener {
        void onVisibilityChanged(boolean visibility);
    }
}
