/*
 * Shows the users who liked one newsfeed post in a bottom sheet, loading them from SocialApi 20 at
 * a time. The caller sets the post with setStatus and the total with setLikeCount before the view
 * is built. onCreateView then binds the views, sets up a MultiTypeAdapter over the shared items
 * list, and starts the first load behind shimmer placeholders. Scrolling to the end calls
 * loadLikes(true), and each response goes through deliverResult to handleLikeResult, which updates
 * items, skip and lastPageSize. The loading flag keeps the scroll listener from starting a second
 * request while one is pending.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import app.api2.SocialApi;
import app.shimmer.likes.ShimmerUserLikeAdapter;

import mainthread.MainScheduler;
import schedulers.IoScheduler;
import shimmer.ShimmerPlaceholder;
import com.google.gson.reflect.TypeToken;
import reactive.DataObserver;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeed.UserLike;
import vn.com.cyretro.sisap.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed.listlike.itembinder.ItemUserLikeBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ListLikeFragment extends BottomSheetDialogFragment {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvNumberLike)
    public TextView tvNumberLike;
    /**
     * The single placeholder kept at the end of the list while more pages may exist;
     * getLoadingItem creates it lazily, and indexOf finds it again so it can be removed.
     */
    public Object loadingItem;
    /**
     * Offset sent with the next request; it goes back to 0 on a fresh load and rises by 20 after
     * each non-null result.
     */
    public int skip = 0;
    /**
     * True while a request is pending; the scroll listener starts no new load while it is set.
     */
    public boolean loading;
    public MultiTypeAdapter adapter;
    /**
     * The adapter's backing list; every change is made here and then followed by a notify call.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Size of the most recent page; -1 until one arrives. A page under 20 means the list is
     * exhausted.
     */
    public int lastPageSize = -1;
    /**
     * Read from the cache on each initRequest call and sent along with the request.
     */
    public String companyCode;
    public StatusNewsFeed status;
    public GetLikeByPostPaging likeRequest;
    public boolean loadMore;
    /**
     * Shown in tvNumberLike when the views are set up, so it must be set before the view is
     * created.
     */
    public int likeCount;

    public void setStatus(StatusNewsFeed status) {
        this.status = status;
    }

    /**
     * The arguments bundle is empty; the post and the like count come in through setStatus and
     * setLikeCount.
     */
    public static ListLikeFragment newInstance() {
        Bundle arguments = new Bundle();
        ListLikeFragment fragment = new ListLikeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom sheet theme is applied here because the style has to be set before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_like, container, false);
        // Binding has to come before initAdapter and setupViews, since both use rvData.
        ButterKnife.bind(this, view);
        // initAdapter runs before setupViews because addLoadingPlaceholders notifies the adapter.
        initAdapter();
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is disposed before unbinding, so a late response cannot reach rvData
        // after unbind has set it to null.
        if (likeDisposable != null) {
            likeDisposable.dispose();
        }
        ButterKnife.unbind(this);
    }

    public final void setupViews() {
        try {
            tvNumberLike.setText(String.valueOf(likeCount));
            // The placeholders fill the screen until a fresh-load response clears them.
            addLoadingPlaceholders();
            initRequest();
            addScrollListener();
            // This is a fresh load: skip goes back to 0 and the response replaces the whole list.
            loadLikes(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * status must already be set, because its id names the post whose likes are fetched; the user
     * fields are filled only when a student record exists.
     */
    public final void initRequest() {
        try {
            companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            likeRequest = new GetLikeByPostPaging();
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                likeRequest.setUserID(student.getParentID());
                likeRequest.setUserName(student.getParentFullName());
            }
            likeRequest.setLikeType("");
            likeRequest.setPostID(status.getId());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    public void loadLikes(boolean isLoadMore) {
        try {
            loading = true;
            // With no network nothing is sent, and the flag is cleared so that a later scroll can
            // try again.
            if (!MISACommon.checkNetwork(getContext())) {
                loading = false;
            } else {
                loadMore = isLoadMore;
                if (isLoadMore) {
                    // A last page of under 20 means the list is exhausted, so the trailing loading
                    // row is removed and no request is sent; -1 means no page has arrived yet.
                    if (lastPageSize != -1 && lastPageSize < 20) {
                        loading = false;

                        int lastItem = items.indexOf(loadingItem);
                        if (lastItem > -1) {
                            items.remove(lastItem);
                            rvData.stopScroll();
                            adapter.notifyItemRemoved(lastItem);
                        }
                        //do not load anymore
                        return;
                    }
                } else {
                    skip = 0;
                }
                if (likeRequest != null) {
                    likeRequest.setSkip(skip);
                    likeRequest.setTake(20);
                    // The call runs on the IO scheduler and delivers on the main thread, so the
                    // callbacks can touch the views.
                    SocialApi.getInstance().getPostLikes(likeRequest, companyCode)
                            .subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new DataObserver<ServiceResult>() {
                                @Override
                                public void onNext(ServiceResult result) {
                                    deliverResult(ListLikeFragment.this, result, isLoadMore);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Clearing the flag lets the next scroll retry; items stay as
                                    // they were.
                                    loading = false;
                                    MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // Kept so that onDestroyView can cancel the call.
                                    likeDisposable = disposable;
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public int pendingCount = 0;

    private Disposable likeDisposable;

    /**
     * Forwards a response to handleLikeResult on the given fragment.
     */
    public static void deliverResult(ListLikeFragment fragment, ServiceResult result, boolean isLoadMore) {
        fragment.handleLikeResult(result, isLoadMore);
    }

    public final Object getLoadingItem() {
        // Reusing one instance lets indexOf find the row that was appended earlier.
        if (loadingItem == null) {
            loadingItem = new ShimmerPlaceholder();
        }
        return loadingItem;
    }

    public final void initAdapter() {
        try {
            rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MultiTypeAdapter();
            // There are two row types: placeholders draw a shimmer row, and UserLike entries use
            // ItemUserLikeBinder.
            adapter.register(ShimmerPlaceholder.class, new ShimmerUserLikeAdapter());
            adapter.register(UserLike.class, new ItemUserLikeBinder(getContext()));
            // The adapter shares this list, so later edits to items appear after a notify call.
            adapter.setItems(items);
            rvData.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ListLikeFragment initControl");
        }
    }

    public void addScrollListener() {
        try {
            rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int itemCount = layoutManager.getItemCount();
                        int childCount = layoutManager.getChildCount();
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // Loads the next page once the last item is on screen. For example, with
                        // 21 items and 8 visible rows starting at position 13, 8 + 13 = 21, which
                        // is >= 21, so a load starts. The cast relies on the LinearLayoutManager
                        // set in initAdapter.
                        if (!loading && (childCount + firstVisibleItem) >= itemCount) {
                            loadLikes(true);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void addLoadingPlaceholders() {
        int screenHeight = MISACommon.getScreenHeight(getActivity());
        int offset = MISACommon.convertDpToPixel(150);
        int placeHolderTitleSize = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
        // Integer division drops the fraction before the +1 is added. For example, a 1920 px
        // screen, a 450 px offset and 200 px rows give 1470 / 200 = 7, plus 1 makes 8
        // placeholders.
        int placeHolderCount = Math.round(((screenHeight - offset) / placeHolderTitleSize)) + 1;
        for (int i = 0; i < placeHolderCount; i++) {
            items.add(new ShimmerPlaceholder());
            adapter.notifyDataSetChanged();
        }
    }

    public final void handleLikeResult(ServiceResult pagingResult, boolean isLoadMore) {
        try {
            loading = false;
            // A load-more drops only the trailing loading row; a fresh load clears everything,
            // including the initial placeholders.
            if (isLoadMore) {
                int lastItem = items.indexOf(loadingItem);
                if (lastItem > -1) {
                    items.remove(lastItem);
                    rvData.stopScroll();
                    adapter.notifyItemRemoved(lastItem);
                }
            } else {
                items.clear();
            }
            if (pagingResult != null) {
                // The offset advances even when the returned page is empty.
                skip += 20;
            }
            //add data if have
            int oldSize = items.size();

            if (pagingResult != null) {
                // Reset to 0 so that an empty page counts as the end; appendItems overwrites it
                // with the real page size.
                lastPageSize = 0;
                if (!MISACommon.isNullOrEmpty(pagingResult.getData())) {
                    Type type = new TypeToken<List<UserLike>>() {
                    }.getType();
                    // Gson parses the data string as a JSON array of UserLike.
                    List<UserLike> data = GsonHelper.getGson().fromJson(pagingResult.getData(), type);
                    if (data != null && data.size() > 0) {
                        appendItems(data);
                    }
                }
            }

            // lastPageSize is 0 when this page was empty, so no loading row is re-added after an
            // empty response.
            if (lastPageSize >= 20 && items.size() > 0) {
                //still has data
                items.add(getLoadingItem());
            }
            rvData.stopScroll();
            // A load-more announces only the rows added after oldSize. For example, 40 likes plus
            // a loading row drop to 40 when the row is removed; a full page of 20 plus a new
            // loading row then inserts 21 rows at position 40. A fresh load refreshes the whole
            // list instead.
            if (isLoadMore) {
                adapter.notifyItemRangeInserted(oldSize, items.size() - oldSize);
            } else {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void appendItems(List<UserLike> data) {
        items.addAll(data);
        // This size decides whether loadLikes asks for another page.
        lastPageSize = data.size();
        adapter.notifyDataSetChanged();
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
