/*
 * Runs the intro screen. A pager shows three slides that are advanced automatically, and a
 * continue button leads to the login screen. initData finds the views, and initViews then builds
 * the slide lists for the current contact type, connects the adapter and dots indicator, starts a
 * Timer and attaches the click handler. The Timer thread only posts page changes to the UI thread.
 * onDestroy cancels the Timer so it stops firing once the activity is gone.
 */
package vn.com.cyretro.sisap.view.intro;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import adapter.slider.ImageSliderAdapter;
import app.base.AppConfig;
import app.base.PermissionActivity;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisapteacher.R;

public class IntroActivity extends PermissionActivity implements View.OnClickListener{
    public List<Integer> imageIds;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView tvContinue;
    public DotsIndicator dotsIndicator;
    /**
     * Created in setupSlides; null before that and after onDestroy.
     */
    private Timer timer;

    /**
     * Static accessors that SlideTask uses to read the pager and the image list of the enclosing
     * activity.
     */
    public static ViewPager getViewPager(IntroActivity activity) {
        return activity.viewPager;
    }

    public static List getImageIds(IntroActivity activity) {
        return activity.imageIds;
    }

    /**
     * Tự động chuyển sang slide tiếp theo, quay lại slide đầu khi hết
     */
    public class SlideTask extends TimerTask {
        @Override
        public void run() {
            // Timer runs its tasks on a background thread, so the page change is posted to the UI
            // thread, where ViewPager must be changed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With three images the last index is 2: a current item of 0 moves to 1, 1
                    // moves to 2, and 2 wraps around to 0.
                    if (getViewPager(IntroActivity.this).getCurrentItem() < getImageIds(IntroActivity.this).size() - 1) {
                        getViewPager(IntroActivity.this).setCurrentItem(getViewPager(IntroActivity.this).getCurrentItem() + 1);
                    } else {
                        getViewPager(IntroActivity.this).setCurrentItem(0);
                    }
                }
            });
        }
    }

    /**
     * Setup nút tiếp tục
     */
    public final void setupContinueButton() {
        try {
            // The activity itself is the listener; onClick tells views apart by id.
            tvContinue.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvContinue:
                Intent intent = new Intent(this, LoginGalnoNoActivity.class);
                // NEW_TASK together with CLEAR_TASK starts login in a fresh task and removes this
                // screen, so Back from login does not return to the intro.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected void onDestroy() {
        // cancel stops any further runs of SlideTask. Clearing the field makes a repeated call do
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        // Depends on the views from initData. setupSlides and setupContinueButton each catch their
        // own exceptions as well.
        try {
            setupSlides();
            setupContinueButton();
        } catch (Exception e) {
            MISACommon.handleException(e, " IntroActivity initData");
        }
    }

    @Override
    public void initData() {
        try {
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            tabLayout = (TabLayout) findViewById(R.id.tabLayout);
            tvContinue = (TextView) findViewById(R.id.tvContinue);
            dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * setup silide Intro
     */
    public final void setupSlides() {
        try {
            imageIds = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            List<String> contents = new ArrayList<>();

            // Parent contacts get one set of slides and every other contact type the other. Each
            // branch adds three images, titles and contents in matching order, so index i of each
            // list describes the same slide.
            if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT) {
                imageIds.add(R.drawable.intro11);
                imageIds.add(R.drawable.intro22);
                imageIds.add(R.drawable.intro33);

                titles.add(getString(R.string.title_intro1));
                titles.add(getString(R.string.title_intro2));
                titles.add(getString(R.string.title_intro3));

                contents.add(getString(R.string.content_intro1));
                contents.add(getString(R.string.content_intro2));
                contents.add(getString(R.string.content_intro3));
            } else {
                imageIds.add(R.drawable.intro_4);
                imageIds.add(R.drawable.intro_5);
                imageIds.add(R.drawable.intro_6);

                titles.add(getString(R.string.title_intro4));
                titles.add(getString(R.string.title_intro5));
                titles.add(getString(R.string.title_intro6));

                contents.add(getString(R.string.content_intro4));
                contents.add(getString(R.string.content_intro5));
                contents.add(getString(R.string.content_intro6));
            }

            // The adapter receives the three lists together; imageIds is also the list SlideTask
            // uses for its wrap-around bound.
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this, imageIds, titles, contents);
            viewPager.setAdapter(imageSliderAdapter);
            // The dots indicator follows the pager, so it must be attached after the adapter has
            // been set.
            dotsIndicator.setViewPager(viewPager);

            // Setup auto slide
            timer = new Timer();
            // The first slide change comes after 4 seconds and then one every 5 seconds. The Timer
            // is kept in a field and cancelled in onDestroy.
            timer.scheduleAtFixedRate(new SlideTask(), 4000L, 5000L);
        } catch (Exception e) {
            MISACommon.handleException(e, " IntroActivity addData");
        }
    }
}
