/*
 * Shows a two-tab contacts screen, a pager of two ContactFragment pages created with true and
 * false and linked to a tab strip, plus a header search box that slides in and out. Settled search
 * text is posted on the EventBus as EventReloadContact, so other subscribers can filter. Views are
 * bound and the fragment is registered with EventBus in onCreateView, and both are undone in
 * onDestroyView. An EventReloadStudent rebuilds the pager after a short delay. searchActive is
 * shared by the animation callbacks and gates openSearch.
 */
package vn.com.cyretro.sisap.view.contact;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import app.home.TabFragmentAdapter;
import app.base.BaseFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import mainthread.MainScheduler;
import observer.ResultObserver;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.EventReloadContact;
import vn.com.cyretro.sisap.enties.EventReloadStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ContactGeneralFragmentV2 extends BaseFragment {

  /**
   * Becomes true only when the open animation ends and false when the close animation ends.
   * openSearch does nothing while it is true.
   */
  public boolean searchActive;
  /**
   * Created in setupContent as non-cancelable and dismissed straight away.
   */
  public LoadingDialog loadingDialog;

  @Bind(R.id.heightStatusBar)
  public View heightStatusBar;
  @Bind(R.id.ivBack)
  public ImageView ivBack;
  @Bind(R.id.ivSearch)
  public ImageView ivSearch;
  @Bind(R.id.tvName)
  public TextView tvName;
  @Bind(R.id.lnChoose)
  public LinearLayout lnChoose;
  @Bind(R.id.etSearch)
  public EditText etSearch;
  @Bind(R.id.ivClear)
  public ImageView ivClear;
  @Bind(R.id.tvCancelSearch)
  public TextView tvCancelSearch;
  @Bind(R.id.lnSearch)
  public LinearLayout lnSearch;
  @Bind(R.id.rlHeader)
  public RelativeLayout rlHeader;
  @Bind(R.id.tabLayout)
  public TabLayout tabLayout;
  @Bind(R.id.tvAddChildren)
  public TextView tvAddChildren;
  @Bind(R.id.lnNoChildren)
  public LinearLayout lnNoChildren;
  @Bind(R.id.viewPager)
  public ViewPager viewPager;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_general_contact_v2;
  }

  @Override
  public void afterViewCreated() {
    // Each call builds a new adapter and replaces the pager's adapter and tabs, and onEvent
    // repeats this. The child fragment manager nests the pages inside this fragment.
    TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
    adapter.addFragment(ContactFragment.Companion.newInstance(true), "Giáo viên");
    adapter.addFragment(ContactFragment.Companion.newInstance(false), "Phụ huynh");
    // The limit equals the page count (2), so neither page is destroyed when the user switches
    // tabs.
    viewPager.setOffscreenPageLimit(adapter.getCount());
    viewPager.setAdapter(adapter);
    // Creates one tab per adapter page and keeps the selected tab and the current page in step.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void setupContent(View view) {
    loadingDialog = new LoadingDialog(getContext());
    loadingDialog.setCancelable(false);
    loadingDialog.dismiss();
    // Any non-null cached list, even an empty one, shows the header, tabs and pager. A null list
    // shows only the no-children panel.
    if (MISACommon.getCacheListStudent() != null) {
      lnNoChildren.setVisibility(View.GONE);
      rlHeader.setVisibility(View.VISIBLE);
      tabLayout.setVisibility(View.VISIBLE);
      viewPager.setVisibility(View.VISIBLE);
    } else {
      lnNoChildren.setVisibility(View.VISIBLE);
      rlHeader.setVisibility(View.GONE);
      tabLayout.setVisibility(View.GONE);
      viewPager.setVisibility(View.GONE);
    }
    /**
     * onClick when not have children
     */
    tvAddChildren.setOnClickListener(ContactGeneralFragmentV2::onAddChildrenClick);
    // Each of these handlers first passes the tapped view to disableView.
    ivSearch.setOnClickListener(this::onSearchClick);
    tvCancelSearch.setOnClickListener(this::onCancelSearchClick);
    ivClear.setOnClickListener(this::onClearClick);
    ivBack.setOnClickListener(this::onBackClick);
    // Typing is debounced by 500 ms on the main thread and repeats of the same text are dropped.
    // Every settled value is handled.
    RxTextView.textChanges(etSearch)
        .map(CharSequence::toString)
        .subscribeOn(MainScheduler.get())
        .observeOn(MainScheduler.get())
        .distinctUntilChanged()
        .debounce(500, TimeUnit.MILLISECONDS, MainScheduler.get())
        .subscribe(new ResultObserver<String>() {
          @Override
          public void onNext(String text) {
            // An empty value hides the clear button, but the event is still posted. Clearing the
            // box or closing search therefore also sends an empty query.
            if (!TextUtils.isEmpty(text)) {
              ivClear.setVisibility(View.VISIBLE);
            } else {
              ivClear.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new EventReloadContact(text));
          }

          @Override
          public void onError(Throwable e) {
            // In RxJava an error ends the stream, so text typed after this point is no longer
            // posted.
            MISACommon.handleException(new Exception(e), " ContactGeneralFragmentV2 search");
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Keep
  public static ContactGeneralFragmentV2 newInstance() {
    Bundle args = new Bundle();
    ContactGeneralFragmentV2 fragment = new ContactGeneralFragmentV2();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Finishes the whole host activity rather than popping this fragment.
   */
  private void onBackClick(View view) {
    MISACommon.disableView(view);
    getActivity().finish();
  }

  /**
   * Hides lnChoose and the back button at once, then slides lnSearch in over 500 ms. fillAfter
   * keeps the panel where the animation ends.
   */
  public final void openSearch() {
    try {
      if (!searchActive) {
        lnChoose.setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.INVISIBLE);
        // The panel starts offset right by its own width and ends at rest. For example, with a
        // width of 300 px it moves from +300 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(lnSearch.getWidth(), 0, 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
            etSearch.setVisibility(View.VISIBLE);
            tvCancelSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            searchActive = true;
            // Focus and the keyboard come only after the slide has finished.
            etSearch.requestFocus();
            MISACommon.showKeyBoard(etSearch, getContext());
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }
        });
        lnSearch.startAnimation(translateAnimation);
      }
    } catch (Exception ex) {
      MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
    }
  }

  /**
   * Unlike openSearch, this runs whether or not searchActive is set. lnChoose reappears after 300
   * ms, before the 500 ms slide ends. The other header views are restored only at the end.
   */
  public final void closeSearch() {
    try {
      Handler handler = new Handler();
      // new Handler() posts to the calling thread's looper, which is the main thread when this is
      // reached from a click.
      handler.postDelayed(this::showChooseLayout, 300);
      // This reverses the open slide, moving the panel from rest to one panel width to the right.
      TranslateAnimation translateAnimation = new TranslateAnimation(0, lnSearch.getWidth(), 0, 0);
      translateAnimation.setDuration(500);
      translateAnimation.setFillAfter(true);
      translateAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          searchActive = false;
          // Clearing the text fires another text change, which reaches the search stream.
          etSearch.getText().clear();
          etSearch.setVisibility(View.GONE);
          ivClear.setVisibility(View.GONE);
          tvCancelSearch.setVisibility(View.GONE);
          ivSearch.setVisibility(View.VISIBLE);
          ivBack.setVisibility(View.VISIBLE);
          // The keyboard is hidden after the field has been cleared and hidden.
          MISACommon.hideKeyBoard(etSearch, getContext());
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      lnSearch.startAnimation(translateAnimation);
    } catch (Exception e) {
      MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");

    }
  }

  private void showChooseLayout() {
    // The delayed call can run after onDestroyView has unbound the views, so it returns when
    // lnChoose is null.
    if (lnChoose == null) {
      return;
    }
    lnChoose.setVisibility(View.VISIBLE);
  }

  private void onSearchClick(View view) {
    MISACommon.disableView(view);
    openSearch();
  }

  private void onCancelSearchClick(View view) {
    MISACommon.disableView(view);
    closeSearch();
  }

  private void onClearClick(View view) {
    MISACommon.disableView(view);
    // Clearing the text also goes through the search stream, which posts the empty query after the
    // debounce. The button is hidden here at once instead of waiting.
    etSearch.getText().clear();
    ivClear.setVisibility(View.GONE);
  }

  /**
   * onClick when does not have students
   */
  public static void onAddChildrenClick(View view) {
    // The only action taken is disabling the tapped view.
    MISACommon.disableView(view);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding has to follow super, because the views come from the root view it returns. Until
    // then every @Bind field is null.
    ButterKnife.bind(this, view);
    // Registration needs at least one @Subscribe method, here onEvent. It is undone in
    // onDestroyView.
    EventBus.getDefault().register(this);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the view fields, and the later null checks depend on that.
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
  }

  /**
   * update list student.
   */
  @Subscribe
  public void onEvent(EventReloadStudent event) {
    // EventBus calls this on the posting thread, and new Handler() needs a looper on that thread.
    // The pager is rebuilt 200 ms later.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // A null viewPager means onDestroyView ran during the delay, so the rebuild is skipped.
        if (viewPager != null) {
          afterViewCreated();
        }
      }
    }, 200);

  }
}
