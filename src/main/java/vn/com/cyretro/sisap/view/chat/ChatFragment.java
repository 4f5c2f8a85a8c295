/*
 * Shows a chat screen with two tab pages and a search box. setupContent finds the views, builds
 * the pager and tabs, and adds a layout listener that hides MainActivity's tab bar while the
 * keyboard is open. It then wires the clear button, the debounced search and the page listener.
 * Each query goes out as a SearchEvent on the default EventBus, carrying the current page, the
 * text and the page count. pageHistory tracks the pages shown since the last query, so a page
 * receives the search again only the first time it is selected after that query.
 */
package vn.com.cyretro.sisap.view.chat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.DisposableObserver;
import com.jakewharton.rxbinding2.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

import app.contacts.TabPagerAdapter;

import app.base.BaseFragment;

import chat.member.MemberListFragment;

import chatmember.ChatMembersFragment;

import vn.com.cyretro.sisap.enties.chat.SearchEvent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisapteacher.R;

public class ChatFragment extends BaseFragment implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private EditText edSearch;
    private ImageView ivClearText;
    private LinearLayout rootView;
    private List<Integer> pageHistory;
    private boolean isSearching = false;

    @Keep
    public static ChatFragment newInstance() {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        chatFragment.setArguments(args);
        return chatFragment;
    }


    /**
     * tao ChatFragment truyen tham so biet co hien thi ICON_BACK_SCREEN_CHAT hay khong
     */
    public static ChatFragment newInstanceWithBackIcon(boolean boolIconBAck) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putBoolean("ICON_BACK_SCREEN_CHAT", boolIconBAck);
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public void afterViewCreated() {
        try {
            // This reads viewPager, so it depends on setupContent having run first. Seeding the
            // list with the current page means reselecting that page later does not resend the
            // search.
            pageHistory = new ArrayList<>();
            pageHistory.add(viewPager.getCurrentItem());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void setupContent(View baseView) {
        try {
            MISACommon.setFullStatusBarLight(getActivity());
            tabLayout = baseView.findViewById(R.id.tbChat);
            viewPager = baseView.findViewById(R.id.vpChat);
            edSearch = baseView.findViewById(R.id.edSearch);
            ivClearText = baseView.findViewById(R.id.ivClearText);
            rootView = baseView.findViewById(R.id.rootView);

            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getContext());
            // Both pages are created with the CALL screen type's value.
            CommonEnum.TypeScreen typeScreen = CommonEnum.TypeScreen.CALL;
            adapter.addFragment(ChatMembersFragment.newInstance(typeScreen.getValue()));


            adapter.addFragment(MemberListFragment.newInstance(typeScreen.getValue()));

            // With the limit equal to the page count (two here), both pages stay alive off screen
            // and can receive search events.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

            MISACommon.setFontTab(tabLayout, getContext());

            // hide the bottom tab bar while the soft keyboard is open
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Reused on every layout pass to avoid allocating a new Rect each time.
                private final Rect visibleFrame = new Rect();

                @Override
                public void onGlobalLayout() {
                    // keyboardThresholdPx is in fact a dp value, which is converted here. On API
                    // 21+ it is 148 dp, so at density 3.0 the threshold is 444 px. The float
                    // result is truncated by the int cast.
                    int threshold = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            keyboardThresholdPx,
                            rootView.getResources().getDisplayMetrics()
                    );
                    rootView.getWindowVisibleDisplayFrame(visibleFrame);
                    // This is the root height minus the visible frame's height. Example: root
                    // 2000, frame top 60 and bottom 1200 gives 2000 - 1200 + 60 = 860, which is at
                    // least 444, so the keyboard counts as open.
                    int heightDiff = rootView.getRootView().getHeight() - visibleFrame.bottom + visibleFrame.top;

                    isKeyboardVisible = heightDiff >= threshold;

                    // Runs on every layout pass. Outside MainActivity only the flag changes.
                    if (getActivity() instanceof MainActivity) {
                        if (isKeyboardVisible) {
                            ((MainActivity) getActivity()).getTabBar().setVisibility(View.GONE);
                        } else {
                            ((MainActivity) getActivity()).getTabBar().setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            setClearButtonListener();
            setupSearchDebounce();
            setupPageChangeListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * xu li event click vao nut clear
     */
    public void setClearButtonListener() {
        try {
            ivClearText.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupSearchDebounce() {
        try {
            // Changed text is handled on the main thread, and repeated values are dropped. Each
            // value is held for 500 ms after typing stops, and the first value is skipped.
            RxTextView.textChanges(edSearch).map(s -> s.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .skip(1)
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            MISACommon.handleException(e);
                        }

                        @Override
                        public void onNext(String s) {
                            // isSearching becomes true at the first emitted query and stays true
                            // even after the text is cleared. Later page switches therefore keep
                            // resending the search.
                            isSearching = true;
                            // The history is reset to the current page alone, so every other page
                            // counts as unvisited for the new query.
                            if (pageHistory != null) {
                                pageHistory.clear();
                                pageHistory.add(viewPager.getCurrentItem());
                            }
                            // The icon's visibility follows the field's live text rather than s.
                            if (MISACommon.isNullOrEmpty(edSearch.getText().toString())) {
                                ivClearText.setVisibility(View.GONE);
                            } else {
                                ivClearText.setVisibility(View.VISIBLE);
                            }
                            if (viewPager.getAdapter() != null) {
                                // The event is sent 500 ms after the debounce fires, so about one
                                // second after typing stops. It reads the page and text at that
                                // moment, not the debounced value.
                                new Handler().postDelayed(() -> EventBus.getDefault().post(
                                        new SearchEvent(
                                                viewPager.getCurrentItem(),
                                                edSearch.getText().toString(),
                                                viewPager.getAdapter().getCount())), 500);
                            }
                        }
                    });
        } catch (Exception e) {
            // Setup errors are only printed here, not routed through handleException.
            e.printStackTrace();
        }
    }

    /**
     * xu li kien click cac button
     */
    @Override
    public void onClick(View v) {
        // ivBack closes the hosting activity. ivClearText empties the box, which emits through
        // textChanges and, after the debounce, posts an empty search.
        switch (v.getId()) {
            case R.id.ivBack:
                try {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case R.id.ivClearText:
                edSearch.setText("");
                break;
        }
    }

    public final void setupPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // These flags belong to this listener and persist between selections. current holds
            // the last page found unvisited.
            private boolean isHadPage = false;
            private int current = 0;

            private boolean isNextSearch = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One matching entry marks the page visited and stops the loop, while each
                // mismatch marks it unvisited. Example: history [0], select 1 → not found, 1 is
                // added and a search is sent. Select 0 → found, no search. An empty history skips
                // the loop, and the flags keep their previous values.
                for (int i = 0; i < pageHistory.size(); i++) {
                    if (pageHistory.get(i) == position) {
                        isHadPage = true;
                        isNextSearch = false;
                        break;
                    } else {
                        isHadPage = false;
                        current = position;
                        isNextSearch = true;
                    }
                }
                if (!isHadPage) {
                    pageHistory.add(current);
                }

                // Only a newly visited page gets the search, and only once a query has been made.
                // After 300 ms the event uses whatever page is current at that time.
                if (isNextSearch && isSearching) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (viewPager.getAdapter() != null) {
                                EventBus.getDefault().post(new SearchEvent(
                                        viewPager.getCurrentItem(), edSearch.getText().toString(),
                                        viewPager.getAdapter().getCount()));
                            }
                        }
                    }, 300);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Despite the px in the name below, this threshold is in dp. API 21+ adds 48 dp to it.
     */
    private final int baseHeightDp = 100;
    private final int keyboardThresholdPx = baseHeightDp + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
    /**
     * Updated by the layout listener in setupContent on each layout pass.
     */
    private boolean isKeyboardVisible = false;
}
