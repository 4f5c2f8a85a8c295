/*
 * A text field with a dropdown whose choices come from a server call, loaded page by page and
 * shown in a popup list. initialize stores the request params and observable and runs the first
 * fetch. Typing starts new fetches after a half-second delay. Each fetch is tagged with a
 * generation number, so only the newest response reaches handleResult. handleResult and addItems
 * fill the shared items list, move skip on by one page of 20 and refresh the adapter, which the
 * popup's RecyclerView reads directly. setListener should run before the user types, because it
 * creates the adapter and supplies parsing, labels and selection callbacks.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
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

import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.BaseParamLoadMore;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import io.reactivex.Observable;

/**
 * T is the item type shown in the list. K is the request parameter object; its skip, take and
 * keyword are rewritten before each fetch.
 */
public class MISASpinnerFilterSearchV3<T, K extends BaseParamLoadMore> extends LinearLayout {
    public EditText searchInput;
    public ImageView dropdownIcon;
    public ImageView leftIcon;
    public LinearLayout spinnerLayout;
    public FilterAdapter adapter;
    public FilterListener<T> listener;
    public List<T> items = new ArrayList<>();
    public LayoutInflater inflater;
    public int selectedPosition = 0;
    public PopupWindow popup;
    public View popupView;
    /**
     * Set true when a fetch starts. Set false when a current response is handled, a current
     * request fails, or the network check fails. Stale responses leave it untouched.
     */
    public boolean loading;
    public Observable<ServiceResult> serviceCall;
    public K params;
    public RecyclerView recyclerView;
    public Context context;
    public View separator;

    /**
     * Offset of the next page. It is reset to 0 for a fresh search and raised by 20 each time a
     * non-null page arrives.
     */
    public int skip = 0;
    /**
     * -1 means the total is unknown, and then loading more is never blocked by the total.
     */
    public int totalCount = -1;
    public boolean suppressTextChange = false;
    /**
     * Incremented for every fetch. A callback acts only if its captured value still equals this
     * field. For example, after typing "a" and then "ab", a late reply to request 1 is dropped
     * once request 2 has started.
     */
    private int requestGeneration = 0;
    public MISASpinnerFilterSearchV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    /**
     * Index 0 of the styleable is read as the left icon and index 1 as the dropdown icon, with -1
     * marking an attribute that is not set. The separator appears only together with the left
     * icon. The typed array is recycled in finally even if reading fails.
     */
    public final void applyAttributes(AttributeSet attrs) {
        var a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);
        try {
            var leftDrawable = a.getResourceId(0, -1);
            var dropDrawable = a.getResourceId(1, -1);
            if (leftDrawable != -1) {
                leftIcon.setVisibility(VISIBLE);
                separator.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftDrawable);
            } else {
                leftIcon.setVisibility(GONE);
                separator.setVisibility(GONE);
            }
            if (dropDrawable != -1)
                dropdownIcon.setImageResource(dropDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    /**
     * The page size is fixed at 20 here, which matches the step handleResult adds to skip. The
     * first fetch neither appends nor opens the popup.
     */
    public void initialize(K params, Observable<ServiceResult> serviceCall) {
        this.serviceCall = serviceCall;
        this.params = params;
        this.params.setSkip(skip);
        this.params.setTake(20);
        fetchItems(false, false);
    }

    /**
     * When loadMore is false, the list restarts at offset 0. When it is true, loading continues
     * from skip unless skip has passed a known total. With totalCount 45, a fetch still runs at
     * skip 40 but stops at skip 60. The same serviceCall observable is subscribed each time, after
     * params have been updated.
     */
    public void fetchItems(boolean loadMore, boolean isShowPopup) {
        try {
            loading = true;
            if (MISACommon.checkNetwork(getContext())) {
                if (loadMore) {
                    if (totalCount != -1 && (skip > totalCount)) {
                        loading = false;
                        return;
                    }
                } else {
                    skip = 0;
                }
                this.params.setSkip(skip);
                // The keyword always comes from the field's current text with Vietnamese
                // diacritics removed. It overrides any keyword set earlier by the text watcher.
                this.params.setKeyWord(MISACommon.removeVietnameseSign(searchInput.getText().toString()));


                // Taking a new number here makes every request already in flight stale.
                final int generation = ++requestGeneration;
                serviceCall.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                        .subscribe(new ResultObserver<ServiceResult>() {
                            @Override
                            public void onError(Throwable e) {
                                // A newer fetch has started, so this failure belongs to an
                                // outdated query and must not clear the newer request's loading
                                // flag.
                                if (generation != requestGeneration)
                                    return;
                                loading = false;
                                Log.d("AAAAAAAAAAAAAA", "onError: ", e);
                            }

                            @Override
                            public void onNext(ServiceResult res) {
                                try {
                                    if (generation != requestGeneration)
                                        return;
                                    // Results are handled only when the call reports success, the
                                    // data is non-empty and a listener exists to parse it.
                                    if (res.isStatus()
                                            && !MISACommon.isNullOrEmpty(res.getData())
                                            && listener != null) {
                                        var items = listener.parseResult(res);
                                        handleResult(items, loadMore, isShowPopup);
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                    Log.d("AAAAAAAAAAAAAA", "onNext: ");
                                }
                            }

                            @Override
                            public void onComplete() {
                                Log.d("AAAAAAAAAAAAAA", "onNext: ");
                            }
                        });
            } else {
                loading = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            Log.d("AAAAAAAAAAAAAA", "onNext: ");
        }
    }

    public final void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner_v5, this, true);
        spinnerLayout = findViewById(R.id.llSpinner);
        searchInput = findViewById(R.id.edContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        separator = findViewById(R.id.vSeparate);
        searchInput.setSelected(true);
        // The dropdown icon stays hidden until addItems finds items.
        dropdownIcon.setVisibility(GONE);
        // A tap anywhere on the view opens or closes the popup.
        setOnClickListener(v -> {
            togglePopup(context, v);
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change posts its own 500 ms runnable, and none is cancelled, so each
                // keystroke leads to its own fetch; the generation check keeps only the last
                // response. The runnable uses the text captured at the time of the change, and it
                // calls the listener without a null check.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // setText raises this flag only after the change has already posted its
                    // runnable. That runnable then consumes the flag and skips exactly one search.
                    if (suppressTextChange) {
                        suppressTextChange = false;
                        return;
                    }

                    // Clearing the text closes the popup and reloads the unfiltered first page
                    // without reopening it. Non-empty text fetches and opens the popup.
                    if (MISACommon.isNullOrEmpty(s.toString())) {
                        dismissPopup();
                        listener.onSearchTextChanged(s.toString());
                        fetchItems(false, false);
                    } else {
                        listener.onSearchTextChanged(s.toString());
                        params.setKeyWord(s.toString());
                        fetchItems(false, true);
                    }
                }, 500); // Delay

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    public final boolean isListEmpty() {
        return null == items || items.isEmpty() || items.size() < 1;
    }

    public FilterListener<T> getListener() {
        return listener;
    }

    /**
     * Creates a fresh adapter bound to this listener. showPopup attaches whichever adapter exists
     * when it runs.
     */
    public void setListener(FilterListener<T> listener) {
        this.listener = listener;
        adapter = new FilterAdapter(listener);
    }

    public void setPositionSelected(int position) {
        selectedPosition = position;
    }

    /**
     * Empty text leaves the flag unset, so the delayed handler still runs and reloads the first
     * page.
     */
    public void setText(String text) {
        searchInput.setText(text);
        if (!MISACommon.isNullOrEmpty(text)) {
            // The delayed text-change handler skips the search once for this programmatic change
            suppressTextChange = true;
        }
    }

    public void setTextColor(@ColorInt int color) {
        searchInput.setTextColor(color);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Replaces the list for a fresh search and appends for load-more. skip grows by 20 for every
     * non-null page, whatever its size, so after pages at 0 and 20 the next load-more asks for
     * skip 40.
     */
    public final void handleResult(List<T> items, boolean loadMore, boolean isShowPopup) {
        try {
            loading = false;
            if (recyclerView != null)
                recyclerView.getRecycledViewPool().clear();
            if (!loadMore)
                this.items.clear();
            if (items != null)
                skip += 20;
            if (items != null) {
                // The size before adding is where the inserted range starts. For example, 20
                // existing items plus 15 new ones notify a range starting at 20.
                var itemCount = this.items.size();
                addItems(items, isShowPopup);
                if (loadMore) {
                    // The second argument is the number of items that were added.
                    adapter.notifyItemRangeInserted(itemCount, this.items.size() - itemCount);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A null or empty page closes the popup. The dropdown icon is shown only while the list holds
     * items.
     */
    public void addItems(List<T> items, boolean isShowPopup) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        } else
            dismissPopup();

        if (isShowPopup)
            showPopup(context);

        dropdownIcon.setVisibility(isListEmpty() ? View.GONE : View.VISIBLE);

    }

    /**
     * The popup view and window are created once. The width is the spinner's width at first
     * creation, and later size changes do not resize the popup. Each call reattaches the
     * RecyclerView to the current adapter and refreshes it. The window is shown only when it is
     * not already showing.
     */
    public final void showPopup(Context context) {
        if (popupView == null)
            popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);
        if (null == popup)
            popup = new PopupWindow(popupView, getWidth() * 100 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Any dismissal clears the icon's selected state, so the next tap opens the popup again.
        popup.setOnDismissListener(this::deselectDropdown);
        recyclerView = popupView.findViewById(R.id.rcvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        if (!popup.isShowing())
            popup.showAsDropDown(MISASpinnerFilterSearchV3.this);
    }

    private void deselectDropdown() {
        dropdownIcon.setSelected(false);
    }

    /**
     * The dropdown icon's selected state serves as the open flag: when it is selected a tap closes
     * the popup, otherwise a tap opens it. Nothing happens while the list is empty.
     */
    private void togglePopup(Context context, View anchor) {
        try {
            if (isListEmpty())
                return;
            if (dropdownIcon.isSelected()) {
                popup.dismiss();
                dropdownIcon.setSelected(false);
            } else {
                dropdownIcon.setSelected(true);
                if (adapter != null) {
                    showPopup(context);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing before the popup has been created for the first time.
     */
    public void dismissPopup() {
        if (MISASpinnerFilterSearchV3.this.popup != null) {
            dropdownIcon.setSelected(false);
            MISASpinnerFilterSearchV3.this.popup.dismiss();
        }
    }

    /**
     * parseResult turns a server response into one page of items. onSearchTextChanged receives the
     * raw text after the delay, just before the fetch starts.
     */
    public interface FilterListener<T> {
        String toText(T item);

        void onItemSelected(T item, int position);

        List<T> parseResult(ServiceResult res);

        void onSearchTextChanged(String searchText);
    }

    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        public FilterListener<T> filterListener;

        public FilterAdapter(FilterListener<T> listener) {
            filterListener = listener;
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent,
                int viewType
        ) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_view_misa_spinner, parent, false);
            return new FilterViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, final int position) {
            try {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.label.setText(filterListener.toText(items.get(position)));

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            filterListener.onItemSelected(items.get(position), position);
                            spinnerLayout.setFocusable(true);
                            spinnerLayout.setFocusableInTouchMode(true);
                            searchInput.clearFocus();
                            MISACommon.hideKeyBoard(getRootView(), context);
                            dismissPopup();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }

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

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public TextView label;

            public FilterViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tvContent);
            }
        }
    }
}
