/*
 * A searchable dropdown over a list of items held in memory. setData supplies the items and a
 * SearchListener, and text typed into the field is debounced and handed to the listener's filter
 * method. updateItems replaces the shared items list, refreshes the adapter and opens the popup
 * when the list is not empty. Focus on the input, a tap on the whole view and a tap on the
 * dropdown icon each open or close one lazily built PopupWindow, and its visibility is reported
 * through PopupShowListener. Tapping a row records selectedPosition, calls the listener and closes
 * the popup.
 */
package vn.com.cyretro.sisap.customview;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class MISASpinnerFilterSearchV4<T> extends LinearLayout {
    public EditText searchInput;
    public ImageView dropdownIcon;
    public ImageView leftIcon;
    public LinearLayout spinnerLayout;
    public LinearLayout clearLayout;
    public RecyclerView.Adapter adapter;
    public List<T> items = new ArrayList<>();
    public LayoutInflater inflater;
    public int selectedPosition = 0;
    public PopupWindow popup;
    public View popupView;
    public Context context;

    /**
     * Popup width as a percentage of the view's width, applied only when the popup is first
     * created. For example, a 400 px view at 80 gives a 320 px popup.
     */
    public int widthPercent = 100;

    /**
     * Holds the current text subscription so that setData can dispose it before subscribing again.
     */
    private Disposable textDisposable;

    public MISASpinnerFilterSearchV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    /**
     * Reads index 0 of MISASpinnerFilterSearch as the left icon and index 1 as the dropdown icon,
     * with -1 meaning not set. When the dropdown attribute is missing, the icon keeps the image
     * from the layout.
     */
    public final void applyAttributes(AttributeSet attrs) {
        var a = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinnerFilterSearch, 0, 0);
        try {
            var leftDrawable = a.getResourceId(0, -1);
            var dropDrawable = a.getResourceId(1, -1);
            if (leftDrawable != -1) {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftDrawable);
            } else {
                leftIcon.setVisibility(GONE);
            }

            if (dropDrawable != -1) {
                dropdownIcon.setImageResource(dropDrawable);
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
        inflater.inflate(R.layout.view_misa_spinner_v6, this, true);
        spinnerLayout = findViewById(R.id.llSpinner);
        clearLayout = findViewById(R.id.lnClear);
        searchInput = findViewById(R.id.edContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        dropdownIcon.setVisibility(VISIBLE);
        // A tap on the view closes an open popup. Otherwise it focuses the input, which lets the
        // focus listener open the popup.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                } else {
                    searchInput.requestFocus();
                }
            }
        });
        // Sets the clear button's starting visibility from the initial text. After that, the text
        // stream keeps it in step.
        if (!MISACommon.isNullOrEmpty(searchInput.getText().toString())) {
            clearLayout.setVisibility(VISIBLE);
        } else {
            clearLayout.setVisibility(GONE);
        }
        clearLayout.setOnClickListener(this::onClearClick);

        // The popup opens on focus only when there are items and the input is enabled, so a
        // disabled field never shows it. Any other focus change closes the popup.
        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !isListEmpty() && searchInput.isEnabled()) {
                    openPopup(context);
                } else {
                    dismissPopup();
                }
            }
        });
        // Toggles the popup, creating it on first use. Exceptions are swallowed.
        dropdownIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (popup != null) {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        } else {
                            openPopup(context);
                        }
                    } else
                        openPopup(context);

                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The emptied text reaches the text stream after the debounce, which hides the clear button.
     * The click also removes the value cached under this key.
     */
    private void onClearClick(View view) {
        MISACommon.disableView(view);
        searchInput.setText("");
        MISACache.getInstance().clearValue("KEY_LOCATION_LOGIN");
    }

    public final boolean isListEmpty() {
        return null == items || items.isEmpty();
    }


    /**
     * A null list keeps the current items. Each call replaces the previous text subscription.
     */
    public void setData(List<T> items, SearchListener<T> listener) {
        if (null != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // The new adapter takes effect from the next openPopup. A popup already on screen keeps
        // the adapter it was given.
        this.adapter = new SpinnerAdapter(listener);
        dropdownIcon.setVisibility(isListEmpty() ? View.GONE : View.VISIBLE);

        if (textDisposable != null) {
            textDisposable.dispose();
        }
        // distinctUntilChanged drops repeated text, and debounce waits 300 ms after the last
        // change on the main thread. skip(1) drops the first value that gets through, normally the
        // text already in the field when subscribing. retry resubscribes after an error so that
        // typing keeps being observed.
        RxTextView.textChanges(searchInput)
                .map(CharSequence::toString)
                .subscribeOn(MainScheduler.mainThread())
                .observeOn(MainScheduler.mainThread())
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS, MainScheduler.mainThread())
                .skip(1)
                .retry()
                .doOnSubscribe(d -> textDisposable = d)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // Non-empty text shows the clear button and passes the current items
                            // and the text to the listener, which does the filtering.
                            if (!MISACommon.isNullOrEmpty(searchInput.getText().toString())) {
                                clearLayout.setVisibility(VISIBLE);
                                listener.filter(items, searchInput.getText().toString());
                            } else {
                                clearLayout.setVisibility(GONE);
                                updateItems(items);
                            }


                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports the popup as visible before it is shown. The view and window are built once, so
     * widthPercent and the view's width at that moment fix the popup width. Each call reattaches
     * the RecyclerView to the current adapter.
     */
    @SuppressLint("InflateParams")
    public final void openPopup(Context context) {
        try {
            if (showListener != null) {
                showListener.onPopupVisibilityChanged(true);
            }
            if (popupView == null)
                popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);
            if (null == popup)
                popup = new PopupWindow(popupView, getWidth() * widthPercent / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // Every dismissal reports the popup as hidden, clears focus from the input and hides
            // the keyboard.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (showListener != null) {
                        showListener.onPopupVisibilityChanged(false);
                    }
                    searchInput.clearFocus();
                    MISACommon.hideKeyBoard(searchInput, context);
                }
            });
            RecyclerView recyclerView = popupView.findViewById(R.id.rcvContent);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);

            popup.showAsDropDown(MISASpinnerFilterSearchV4.this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing before the popup has been created for the first time.
     */
    public void dismissPopup() {
        if (MISASpinnerFilterSearchV4.this.popup != null) {
            MISASpinnerFilterSearchV4.this.popup.dismiss();
        }
    }

    /**
     * Ignored when models is null or when setData has not yet created an adapter. A non-empty list
     * also opens the popup; an empty one leaves the popup as it is.
     */
    public void updateItems(List<T> models) {
        if (null != models && null != adapter) {
            this.items.clear();
            this.items.addAll(models);
            adapter.notifyDataSetChanged();
            dropdownIcon.setVisibility(isListEmpty() ? View.GONE : View.VISIBLE);
            if (models.size() > 0) {
                openPopup(context);
            }

        }
    }

    public void setEditTextEnable(boolean enable) {
        searchInput.setEnabled(enable);
    }

    public void setHint(String h) {
        searchInput.setHint(h);
    }

    public void setHintColor(@ColorInt int color) {
        searchInput.setHintTextColor(color);
    }

    /**
     * Told true when openPopup starts and false on each dismissal. It may be null.
     */
    public PopupShowListener showListener;

    public void setOnShowPopupListener(PopupShowListener listener) {
        showListener = listener;
    }

    public void setPositionSelected(int position) {
        selectedPosition = position;
    }

    public void setText(String text) {
        searchInput.setText(text);
    }

    public String getText() {
        return searchInput.getText().toString();
    }

    public void setTextColor(@ColorInt int color) {
        searchInput.setTextColor(color);
    }

    public int getPositionSelected() {
        return selectedPosition;
    }

    /**
     * Takes effect only if called before the popup is opened for the first time.
     */
    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    public PopupWindow getPopupWindow() {
        return popup;
    }

    public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder> {
        public SearchListener<T> searchListener;

        public SpinnerAdapter(SearchListener<T> listener) {
            searchListener = listener;
        }

        @NonNull
        @Override
        public SpinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_view_misa_spinner, parent, false);
            return new SpinnerViewHolder(itemView);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull SpinnerViewHolder holder, final int position) {
            try {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.label.setText(searchListener.toText(items.get(position)));
                holder.selectedIndicator.setSelected(selectedPosition == position);

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        searchListener.onItemSelected(items.get(position), position);
                        searchInput.clearFocus();
                        dismissPopup();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return null != items ? items.size() : 0;
        }

        public class SpinnerViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public View selectedIndicator;

            public SpinnerViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tvContent);
                // The whole row is the indicator, so the selected state is set on the row view
                // itself.
                selectedIndicator = itemView;
            }
        }
    }

    /**
     * filter receives the current items and the typed text and returns nothing. The shown list
     * changes only through updateItems.
     */
    public interface SearchListener<T> {
        String toText(T item);

        void onItemSelected(T item, int position);

        void filter(List<T> list, String t);
    }

    public interface PopupShowListener {
        void onPopupVisibilityChanged(boolean isShowing);
    }
}
