/*
 * Shows weekly evaluation comments as one flat list: a blank header row, then, for each week that
 * has details, a week row followed by its detail rows. At setup the presenter is asked for the
 * month range and for cached items, and fresh items are fetched in loadData, on an EvaluateReload
 * event and on a new intent. showEvaluateItems rebuilds the list and the month-to-position map,
 * then picks a row to scroll to. The month label at the top follows manual scrolling through a
 * scroll listener. The month picker reports a chosen position back to onMonthSelected, which
 * scrolls there.
 */
package vn.com.cyretro.sisap.view.evaluatepreschool;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.evaluate.dialog.MonthChoiceDialog;
import app.evaluate.model.MonthItem;

import app.notification.adapters.ShimmerNotificationAdapter;

import app.timeweek.HeaderItem;
import app.timeweek.SpaceAdapter;
import app.timeweek.TimeWeekAdapter;

import commentandweek.CommentAndWeekPresenter;
import commentandweek.CommentAndWeekView;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateReload;
import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemEvaluateDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemTimeWeekEvaluate;
import vn.com.cyretro.sisap.enties.evaluatepreschool.MonthIndex;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.evaluatepreschool.itembinder.ItemEvaluateDetailBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Nhận xét đánh giá tuần trẻ
 */
public class EvaluateActivity extends BaseListActivity<CommentAndWeekPresenter>
        implements CommentAndWeekView, MonthChoiceDialog.MonthSelectListener {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tvGroupTime)
    public TextView tvGroupTime;

    /**
     * Holds this activity so the click listener can hand it to the month dialog as the listener
     * for the chosen month.
     */
    public EvaluateActivity activity;

    /**
     * Tháng của tuần đã chọn, hiển thị lại khi tải dữ liệu
     */
    public String currentMonthOfYear = "";
    /**
     * Turns true once the first week row's on-screen rectangle is stored in stickyHeaderRect;
     * before that, scrolling tries to store it, and after that, scrolling updates the month label.
     */
    public boolean isTimeHeaderPending = false;
    public android.graphics.Rect stickyHeaderRect = null;
    public FirebaseNotifyRecive firebaseNotify;
    /**
     * Static, so every instance of the activity uses the same scroller; it is built on first use
     * in smoothScrollToPosition and set back to null in onDestroy.
     */
    public static RecyclerView.SmoothScroller smoothScroller;
    /**
     * Months from showMonthRange, passed to the month picker as JSON.
     */
    public List<MonthItem> evaluateWeeks;
    /**
     * Maps each month string to the position in items of that month's first week row; rebuilt by
     * showEvaluateItems and passed to the month picker as JSON.
     */
    public HashMap<String, MonthIndex> monthIndexes = new HashMap<>();
    /**
     * Position in items of the week row flagged active in the last load, or -1 when no week was
     * flagged.
     */
    public int activeIndex = -1;
    /**
     * Kept from createLayoutManager so the scroll listener can find a row's view by its position.
     */
    public RecyclerView.LayoutManager layoutManager;
    @Bind(R.id.viewChoseTime)
    public LinearLayout viewChoseTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initViews() {
        try {
            activity = this;
            // Views are bound before the toolbar and label are used; the EventBus registration
            // below is undone in onDestroy.
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);
            toolbar.setTitle(getString(R.string.review_week));
            // Until data arrives, the label shows the current month as MM/yyyy inside the
            // labe_month string.
            tvGroupTime.setText(String.format(getString(R.string.labe_month), MISACommon.convertDateToString(new Date(), "MM/yyyy")));
            setupListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Pairs each item class held in items with its row binder: shimmer placeholders while
            // loading, detail rows, week rows, and the blank header row.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
            adapter.register(ItemEvaluateDetail.class, new ItemEvaluateDetailBinder(this));
            adapter.register(ItemTimeWeekEvaluate.class, new TimeWeekAdapter(this));
            adapter.register(HeaderItem.class, new SpaceAdapter());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public CommentAndWeekPresenter createPresenter() {
        return new CommentAndWeekPresenter(this, this);
    }


    @Override
    public void initListeners() {
        try {
            // Fills about one screen with placeholders: screen height less convertDpToPixel(150),
            // divided by the shimmer_notification_width dimension, plus one. For example, 1800px
            // of space and 200px per row give 9 + 1 = 10 placeholders.
            int numberItem = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / this.getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < numberItem; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMonthRange(List<MonthItem> monthItems) {
        try {
            // Only stored here; the list is read when the month picker is opened.
            evaluateWeeks = monthItems;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setupListeners() {
        try {
            viewChoseTime.setOnClickListener(onChoseTimeClickListener);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        // This cast requires the layout's list view to be an EvaluateRecyclerView.
                        EvaluateRecyclerView evaluateRecyclerView = (EvaluateRecyclerView) EvaluateActivity.this.recyclerView;
                        // Once the reference top edge is stored, and only after a touch has set
                        // the flag, each visible week row at or above that edge writes its month
                        // into the label, so the last such row on screen wins.
                        if (isTimeHeaderPending && evaluateRecyclerView.isTouching) {
                            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                            int firstVisiblePosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                            int lastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                                RecyclerView.ViewHolder vh1 = recyclerView.findViewHolderForAdapterPosition(i);
                                if (vh1 instanceof TimeWeekAdapter.TimeWeekHolder) {
                                    android.graphics.Rect nextRect = MISACommon.locateView(vh1.itemView);
                                    if (stickyHeaderRect != null && nextRect != null && nextRect.top <= stickyHeaderRect.top) {
                                        if (items != null && items.size() > 0) {
                                            // The holder type shows a week row is at this adapter
                                            // position, so the item at the same index in items is
                                            // cast to ItemTimeWeekEvaluate.
                                            ItemTimeWeekEvaluate date = ((ItemTimeWeekEvaluate) items.get(i));
                                            tvGroupTime.setText(date.getMonthOfYear());
                                        }
                                    }
                                }
                            }
                        } else if (!isTimeHeaderPending) {
                            if (adapter != null) {
                                List<Object> objects = items;
                                if (objects != null && objects.size() > 0) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof ItemTimeWeekEvaluate) {
                                            View v = layoutManager.findViewByPosition(i);
                                            stickyHeaderRect = MISACommon.locateView(v);
                                            isTimeHeaderPending = true;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores and shows the month of a week row before scrolling, so loadData can restore the label
     * from currentMonthOfYear; other row types are scrolled to without changing the label.
     */
    private void updateMonthAndScroll(int position) {
        try {
            Object item = items.get(position);
            if (item instanceof ItemTimeWeekEvaluate) {
                ItemTimeWeekEvaluate itemTimeWeekEvaluate = (ItemTimeWeekEvaluate) item;
                currentMonthOfYear = itemTimeWeekEvaluate.getMonthOfYear();
                tvGroupTime.setText(itemTimeWeekEvaluate.getMonthOfYear());
            }
            smoothScrollToPosition(position);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void smoothScrollToPosition(int i) {
        try {
            // Built once and reused; only the target position changes between scrolls.
            if (smoothScroller == null) {
                smoothScroller = new LinearSmoothScroller(this) {
                    @Override
                    public int getVerticalSnapPreference() {
                        // snap the target item to the start of the list
                        return -1;
                    }
                };
            }
            smoothScroller.setTargetPosition(i);
            if (recyclerView != null) {
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the month picker with the month list and the month-to-position map as JSON strings,
     * and with this activity as the listener for the selection.
     */
    public View.OnClickListener onChoseTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                String data = GsonHelper.getInstance().toJson(monthIndexes);
                String ev = GsonHelper.getInstance().toJson(evaluateWeeks);
                MonthChoiceDialog dialog = MonthChoiceDialog.newInstance(ev, data, activity);
                dialog.showDialog(getSupportFragmentManager());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            // Starts a fresh fetch; when a week was active in the previous load, the label is
            // restored at once from the stored month.
            if (presenter != null) {
                presenter.fetchWeekComments();
            }
            if (activeIndex != -1 && !MISACommon.isNullOrEmpty(currentMonthOfYear))
                tvGroupTime.setText(currentMonthOfYear);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new LinearLayoutManager(this);
        return layoutManager;
    }

    /**
     * A notification passed in the extras is kept for showEvaluateItems and marked read over
     * EventBus; the month range and the cached items are then requested from the presenter.
     */
    @Override
    public void setupEvents() {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                firebaseNotify = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotify != null) {
                    // update trạng thai da doc
                    EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(firebaseNotify.getNotifyID()));
                }
            }
            if (presenter != null) {
                presenter.loadMonthRange();
                presenter.loadEvaluateItemsFromCache();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * monthYear is used as a position in items: a week row at that position updates the label, and
     * the list scrolls to it in either case.
     */
    @Override
    public void onMonthSelected(int monthYear) {
        try {
            if (recyclerView != null) {
                Object item = items.get(monthYear);
                if (item instanceof ItemTimeWeekEvaluate) {
                    EvaluateRecyclerView evaluateRecyclerView = (EvaluateRecyclerView) recyclerView;
                    if (evaluateRecyclerView != null) {
                        // Clearing the touch flag stops the scroll listener from overwriting the
                        // picked month while this scroll runs; the flag is set again on the next
                        // touch.
                        evaluateRecyclerView.setOnToch(false);
                    }
                    ItemTimeWeekEvaluate date = (ItemTimeWeekEvaluate) item;
                    tvGroupTime.setText(date.getMonthOfYear());
                }
            }
            smoothScrollToPosition(monthYear);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showEvaluateItems(List<EvaluateItem> evaluateItems) {
        try {
            // The month index map is cleared with the items, so only months from this load stay
            // in it.
            items.clear();
            // The three values are reset together, so an empty or failed load leaves no stale
            // months or active position.
            monthIndexes.clear();
            activeIndex = -1;
            if (evaluateItems != null && evaluateItems.size() > 0) {
                viewChoseTime.setVisibility(View.VISIBLE);
                // pos is the index in items of the last row added; the header sits at 0, so the
                // first week row gets 1.
                int pos = 0;
                items.add(new HeaderItem());
                String monthOfYear = "";
                int lastVisibleIndex = -1;
                for (EvaluateItem evaluateItem : evaluateItems) {
                    List<EvaluateDetail> evaluateDetails = evaluateItem.getEvaluateDetails();
                    // A week with no details adds no rows at all, not even its week row.
                    if (evaluateDetails != null && evaluateDetails.size() > 0) {
                        ItemTimeWeekEvaluate timeEvaluate = new ItemTimeWeekEvaluate(evaluateItem.getTime(), evaluateItem.getMonthOfYear());
                        items.add(timeEvaluate);
                        pos++;

                        // Runs only when the month differs from the previous week's, so
                        // consecutive weeks of one month share the first one's position. With the
                        // header, week A (March, 2 details), week B (March, 1 detail) and week C
                        // (April), A sits at 1, B at 4 and C at 6, giving March→1 and April→6. A
                        // month that returns after another month has its entry replaced.
                        if(!monthOfYear.equals(evaluateItem.getMonthOfYear())){
                            MonthIndex monthIndex = new MonthIndex(pos);
                            monthIndexes.put(evaluateItem.getMonthOfYear(), monthIndex);
                            monthOfYear = evaluateItem.getMonthOfYear();
                        }
                        // If several weeks are flagged active, the last one wins.
                        if (evaluateItem.isActive()) {
                            activeIndex = pos;
                        }
                        // The notification's start date is parsed as MM/dd/yyyy, and the last week
                        // whose start and end dates contain it becomes the scroll target.
                        if (firebaseNotify != null && !MISACommon.isNullOrEmpty(firebaseNotify.getStartDate())) {
                            Date dateEvent = MISACommon.convertStringToDate(firebaseNotify.getStartDate(), "MM/dd/yyyy");
                            if (MISACommon.checkTimeBetweenDate(evaluateItem.getStartDate(), evaluateItem.getEndDate(), dateEvent)) {
                                lastVisibleIndex = pos;
                            }
                        }
                        for (EvaluateDetail evaluateDetail : evaluateDetails) {
                            ItemEvaluateDetail itemEvaluateDetail = new ItemEvaluateDetail(evaluateDetail.getTime(), evaluateDetail.getContent());
                            items.add(itemEvaluateDetail);
                            pos++;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The notification's week is preferred, then the active week; with neither, the
                // label shows the first week row's month and no scroll is started.
                if (firebaseNotify != null && lastVisibleIndex != -1) {
                    updateMonthAndScroll(lastVisibleIndex);
                } else if (activeIndex == -1) {
                    for (Object item : items) {
                        if (item instanceof ItemTimeWeekEvaluate) {
                            ItemTimeWeekEvaluate date = (ItemTimeWeekEvaluate) item;
                            tvGroupTime.setText(date.getMonthOfYear());
                            break;
                        }
                    }
                } else {
                    updateMonthAndScroll(activeIndex);
                }
            } else {
                viewChoseTime.setVisibility(View.GONE);
            }
            // When every week lacked details, only the header remains, and the list is cleared
            // before showEmptyState is called.
            if (items.size() <= 1) {
                items.clear();
            }
            showEmptyState(R.drawable.ic_evaluate_no_data, getString(R.string.label_no_data_all));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The static scroller is cleared so a later instance builds its own, and the EventBus
     * registration made in initViews is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        smoothScroller = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any EvaluateReload post starts a fresh fetch of the week comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvaluateReload event) {
        try {
            if (event != null) {
                if (presenter != null) {
                    presenter.fetchWeekComments();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MainActivity onEvent");
        }
    }

    /**
     * When the running activity receives a new intent, a notification in its extras replaces
     * firebaseNotify and is marked read; a fresh fetch follows, and showEvaluateItems uses the
     * stored notification to choose the week to scroll to.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (intent.getExtras() != null) {
                firebaseNotify = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotify != null) {
                    // update trạng thai da doc
                    EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(firebaseNotify.getNotifyID()));
                }
            }
            if (presenter != null) {
                presenter.fetchWeekComments();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
