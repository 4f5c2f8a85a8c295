/*
 * A text box with a dropdown list whose rows come from a paged remote call. initLoad stores the
 * request parameters and the Observable, sets a page size of 20 and runs fetchData. fetchData
 * subscribes on an IO scheduler and delivers results on the main thread, where
 * listener.parseResult turns them into items. onDataLoaded then replaces or appends the items and
 * notifies the adapter. Typing reloads the list after 500 ms with the box text as keyword, and
 * scrolling to the end of the popup asks for the next page. The fields skip, totalCount, loading
 * and requestGeneration are shared by these paths; they gate paging and drop responses that arrive
 * after a newer request.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.BaseParamLoadMore;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;


import io.reactivex.Observable;

/**
 * T is the row type. K is the request parameter object that carries skip, take and keyword and is
 * changed in place before each request.
 */
public class MISASpinnerFilterLoadMore<T, K extends BaseParamLoadMore> extends LinearLayout {

    public List<T> items = new ArrayList<>();
    public LoadMoreItemAdapter adapter;
    public PopupWindow popupWindow;
    public View popupView;
    public Context context;
    public EditText searchEditText;
    public ImageView dropdownIcon;
    public ImageView leftIcon;
    public LinearLayout spinnerLayout;
    public View separatorView;
    public int positionSelected = 0;
    public RecyclerView recyclerView;
    /**
     * True while a request is pending; the popup's scroll listener checks it before asking for
     * another page.
     */
    public boolean loading;
    public Observable<ServiceResult> callback;
    public K params;
    /**
     * Set by setText so that the delayed reload queued by a programmatic text change is skipped
     * once.
     */
    public boolean ignoreTextChange = false;
    public LoadMoreSpinnerListener<T> listener;
    /**
     * Offset of the next page, moved forward by 20 in onDataLoaded and reset to 0 on a full
     * reload.
     */
    public int skip = 0;
    /**
     * -1 means the total is unknown, so the skip check never stops paging and only the loading
     * flag limits it.
     */
    public int totalCount = -1;
    public LayoutInflater inflater;
    /**
     * Raised on every request; a response whose captured value no longer matches it is ignored.
     */
    private int requestGeneration = 0;

    /**
     * initView must run first, because readAttributes uses the context and the icon views that it
     * sets up.
     */
    public MISASpinnerFilterLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        readAttributes(attrs);
    }

    /**
     * The selected state of the dropdown icon doubles as the open flag. Clicks do nothing until at
     * least one item is loaded.
     */
    private void onSpinnerClick(Context context, View v) {
        try {
            if (isItemsEmpty()) return;
            if (dropdownIcon.isSelected()) {
                popupWindow.dismiss();
                dropdownIcon.setSelected(false);
            } else {
                dropdownIcon.setSelected(true);
                if (adapter != null) {
                    showPopup(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetArrow() {
        dropdownIcon.setSelected(false);
    }

    public LoadMoreSpinnerListener<T> getListener() {
        return listener;
    }

    /**
     * Clears the arrow state as well, so the next click opens the popup again instead of closing
     * it.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            dropdownIcon.setSelected(false);
            popupWindow.dismiss();
        }
    }

    /**
     * Read attributes
     */

    public final void readAttributes(AttributeSet attrs) {
        // Index 0 is the left icon and index 1 is the right icon; -1 marks an attribute that is
        // not set.
        TypedArray typedAtrributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);
        try {
            int leftIconId = typedAtrributes.getResourceId(0, -1);
            int rightIconId = typedAtrributes.getResourceId(1, -1);

            if (leftIconId != -1) {
                leftIcon.setVisibility(VISIBLE);
                separatorView.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftIconId);
            } else {
                leftIcon.setVisibility(GONE);
                separatorView.setVisibility(GONE);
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
     * The take of 20 must match the fixed step of 20 added to skip in onDataLoaded, or pages would
     * overlap or leave gaps.
     */
    public void initLoad(K params, Observable<ServiceResult> callback) {
        this.callback = callback;
        this.params = params;
        params.setSkip(skip);
        params.setTake(20);
        fetchData(false, false);
    }

    public void fetchData(boolean isLoadMore, boolean keyword) {
        try {
            // Set first so the scroll listener does not start a second request while this one is
            // pending. It is cleared on no network, on an early stop, on an error and in
            // onDataLoaded; a failed result or an empty load-more page leaves it true, which blocks
            // load-more until the next full reload.
            loading = true;
            if (MISACommon.checkNetwork(getContext())) {
                if (isLoadMore) {
                    // Stops paging once skip reaches totalCount. For example, with totalCount
                    // 40, pages at skip 0 and 20 are requested and skip 40 is refused.
                    if (totalCount != -1 && skip >= totalCount) {
                        loading = false;
                        return;
                    }
                } else {
                    // A full reload starts again from the first page, whether it comes from a
                    // keyword or from an empty box.
                    skip = 0;
                }
                params.setSkip(skip);
                // The keyword is always read from the box again with Vietnamese diacritics
                // removed, so it overrides the raw text set by the text watcher.
                params.setKeyWord(MISACommon.removeVietnameseSign(searchEditText.getText().toString()));
                // The same Observable is subscribed again for each request, and it reads the
                // params object as it was changed just above.
                final int generation = ++requestGeneration;
                callback.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {
                        Log.d("AAAAAAAAAAAAAA", "onNext: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        loading = false;
                        Log.d("AAAAAAAAAAAAAA", "onNext: ");
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // A failed result or an empty load-more page never reaches
                            // onDataLoaded, so the existing items stay on screen. An empty full
                            // reload clears them.
                            if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                if (listener != null) {
                                    List<T> data = listener.parseResult(result);
                                    onDataLoaded(data, isLoadMore, keyword);
                                }
                            } else if (result.isStatus() && !isLoadMore) {
                                onDataLoaded(new ArrayList<>(), false, false);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            Log.d("AAAAAAAAAAAAAA", "onNext: ");
                        }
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

    /**
     * Init view
     */

    public final void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner_v5, this, true);
        spinnerLayout = findViewById(R.id.llSpinner);
        searchEditText = findViewById(R.id.edContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        leftIcon = findViewById(R.id.ivLeftDrawAble);
        separatorView = findViewById(R.id.vSeparate);

        searchEditText.setSelected(true);
        dropdownIcon.setVisibility(GONE);
        // The whole view, not only the arrow, opens or closes the popup.
        setOnClickListener(v -> {
            onSpinnerClick(context, v);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Each keystroke posts its own task 500 ms later and none is cancelled, so fast
                // typing sends several requests. Only the last response survives the generation
                // check.
                new Handler().postDelayed(() -> {
                    // setText changes the box first, which queues this task, and only then sets
                    // the flag, so the task sees it 500 ms later and skips that one reload.
                    if (ignoreTextChange) {
                        ignoreTextChange = false;
                        return;
                    }

                    // An empty box closes the popup and reloads the full list without opening it.
                    // Text passes keyword true, so addItems opens the popup with the results.
                    if (MISACommon.isNullOrEmpty(s.toString())) {
                        dismissPopup();
                        // getListener() is used without a null check, so setListener must have
                        // been called before the user types.
                        getListener().onTextChanged2(s.toString());
                        fetchData(false, false);
                    } else {
                        getListener().onTextChanged2(s.toString());
                        params.setKeyWord(s.toString());
                        fetchData(false, true);
                    }

                }, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final boolean isItemsEmpty() {
        return items == null || items.isEmpty() || items.size() < 1;
    }

    /**
     * parseResult turns a raw reply into rows, and onTextChanged2 gets every debounced change of
     * the box text.
     */
    public interface LoadMoreSpinnerListener<T> {
        void onItemSelected(T t, int postion);

        List<T> parseResult(ServiceResult serviceResult);

        String getDisplayText(T t);

        void onTextChanged2(String keyword);
    }

    /**
     * The adapter is created here and reads the outer items list, so this must be called before
     * data arrives or the popup opens.
     */
    public void setListener(LoadMoreSpinnerListener<T> listener) {
        this.listener = listener;
        adapter = new LoadMoreItemAdapter(this.listener);
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    /**
     * Empty text sets no flag, so clearing the box this way still triggers a full reload.
     */
    public void setText(String text) {
        searchEditText.setText(text);
        if (!MISACommon.isNullOrEmpty(text)) {
            ignoreTextChange = true;
        }
    }

    public void setTextColor(int color) {
        searchEditText.setTextColor(color);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A null list only notifies the adapter and leaves skip unchanged, apart from clearing items
     * on a full reload.
     */
    public final void onDataLoaded(List<T> data, boolean isLoadMore, boolean keyword) {
        try {
            loading = false;
            if (recyclerView != null) {
                recyclerView.getRecycledViewPool().clear();
            }
            if (!isLoadMore) {
                items.clear();
            }
            if (data != null) {
                // Advances by the fixed page size even when the page came back short. paging then
                // stops once skip reaches totalCount.
                skip += 20;
            }
            if (data != null) {
                int count = items.size();
                addItems(data, keyword);
                if (isLoadMore) {
                    // For example, with 20 rows already shown and 20 new rows, rows 20 to 39 are
                    // reported as inserted.
                    adapter.notifyItemRangeInserted(count, items.size() - count);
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
     * An empty page closes the popup. With keyword true, the popup is opened even after that
     * dismiss, and the arrow is shown only while items exist.
     */
    public void addItems(List<T> items, boolean keyword) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        } else {
            dismissPopup();
        }
        if (keyword) {
            showPopup(this.context);
        }
        dropdownIcon.setVisibility(isItemsEmpty() ? GONE : VISIBLE);
    }

    /**
     * Binds rows straight from the outer items list, so it always shows the current contents of
     * the widget.
     */
    public class LoadMoreItemAdapter extends RecyclerView.Adapter<LoadMoreItemAdapter.LoadMoreItemViewHolder> {
        public LoadMoreSpinnerListener<T> listener;

        public LoadMoreItemAdapter(LoadMoreSpinnerListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public LoadMoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner, parent, false);
            return new LoadMoreItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final LoadMoreItemViewHolder holder, final int position) {
            try {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.label.setText(listener.getDisplayText(items.get(position)));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position is captured at bind time; a later rebind sets a new
                            // listener with the updated index.
                            listener.onItemSelected(items.get(position), position);
                            // Making the container focusable lets focus leave the text box when
                            // clearFocus is called.
                            spinnerLayout.setFocusable(true);
                            spinnerLayout.setFocusableInTouchMode(true);
                            searchEditText.clearFocus();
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
            return items != null ? items.size() : 0;
        }

        public class LoadMoreItemViewHolder extends RecyclerView.ViewHolder {
            public TextView label;

            public LoadMoreItemViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tvContent);
            }
        }
    }

    /**
     * Show popup list data
     */

    public final void showPopup(Context context) {
        // The popup view and window are built once and reused, so the width is fixed at the view's
        // width on the first show.
        if (this.popupView == null) {
            popupView = inflater.inflate(R.layout.view_misa_spinner_popup, null, true);
        }
        if (this.popupWindow == null) {
            popupWindow = new PopupWindow(popupView, getWidth() * 100 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Closing the popup by any means, such as an outside touch, clears the arrow state that
        // onSpinnerClick relies on.
        popupWindow.setOnDismissListener(() -> resetArrow());
        recyclerView = popupView.findViewById(R.id.rcvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each call adds another listener to the same list. The first listener to call fetchData
        // sets loading, which stops the others in the same pass.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Get scoll view to load more item
                try {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Fires when the last row is on screen. For example, with 20 rows, 8 visible
                    // and the first visible at 12, 8 + 12 >= 20 requests the next page.
                    if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        fetchData(true, false);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
        // A popup that is already open is left in place and only its list is refreshed.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(this);
        }
    }
}
