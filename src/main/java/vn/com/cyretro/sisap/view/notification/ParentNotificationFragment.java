/*
 * Notification screen with a toolbar settings button and two tabs, each a separate fragment in a
 * ViewPager. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView. While
 * a count stored in MISACache is 2 or less, setupContent shows a tooltip on the settings button
 * and dismisses it 3 seconds later, and each showing raises the stored count.
 */
package vn.com.cyretro.sisap.view.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.home.TabFragmentAdapter;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.notification.setting_notification.SettingNotificationActivity;
import vn.com.cyretro.sisapteacher.R;

public class ParentNotificationFragment extends BaseFragment {
    private static final String TAG = "ParentNotificationFragment";

    public Tooltip tooltip;
    /**
     * Read once when the fragment is created, defaulting to 0; showTooltip increments it and
     * writes it back.
     */
    public int tooltipShowCount = MISACache.getInstance().getIntValue("", 0);

    @Bind(R.id.tabLayout)
    public TabLayout tabLayout;
    @Bind(R.id.viewPager)
    public ViewPager viewPager;

    @Bind(R.id.toobar)
    public CustomToolbar toobar;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_parent_notification;
    }

    @Override
    public void setupContent(View view) {

        // Fragments are added in tab order: NotificationFragment is the first tab and
        // SocialNotificationFragment the second.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        toobar.setMoreDrawable(getActivity(), R.drawable.ic_setting_notify);
        toobar.setOnclickRightButtonMore(this::onSettingClicked);
        toobar.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        adapter.addFragment(NotificationFragment.newInstance(), getString(R.string.informing));
        adapter.addFragment(SocialNotificationFragment.newInstance(), getString(R.string.common));
        viewPager.setAdapter(adapter);
        // The tabs are created from the pager's adapter, so it must be set on the pager first.
        tabLayout.setupWithViewPager(viewPager);
        // The stored count is read again here; counts 0, 1 and 2 pass, and since each showing adds
        // one, the tooltip appears three times before the check fails.
        if (MISACache.getInstance().getIntValue("", 0) <= 2) {
            showTooltip(toobar.moreButton);
            // Posted on a Handler for the current thread's looper, so it runs on the same thread
            // that called setupContent.
            new Handler().postDelayed(this::dismissTooltip, 3000);
        }

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class inflates.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Keep
    public static ParentNotificationFragment newInstance() {
        Bundle args = new Bundle();

        ParentNotificationFragment fragment = new ParentNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onSettingClicked(View v) {
        MISACommon.disableView(v);
        startActivity(new Intent(getActivity(), SettingNotificationActivity.class));
    }

    public final void showTooltip(View anchor) {
        try {
            // Inflated with a null parent, so layout attributes on the layout's root view are not
            // applied.
            ViewGroup iconView = (ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_tooltip_notification, null);
            TextView tvContent = (TextView) iconView.findViewById(R.id.tvContent);
            tvContent.setText("Cài đặt thông báo");
            if (getContext() != null) {
                // The tooltip is built only when the fragment has a context and is added to the
                // anchor's root view.
                tooltip = new Tooltip.TooltipBuilder(getContext())
                        .anchor(anchor, 3)
                        .content(iconView)
                        .withTip(true)
                        .margin(12)
                        .style(new Tooltip.TooltipStyle(20, 15, getContext().getResources().getColor(R.color.color_tool_tip)))
                        .delay(new TooltipDelay(2, 500))
                        .into((ViewGroup) anchor.getRootView())
                        .show();
            }
            // Runs even when no context was available, so the count can rise without a tooltip
            // being shown; an exception thrown earlier skips it.
            tooltipShowCount += 1;
            MISACache.getInstance().putIntValue("", tooltipShowCount);
            Log.d(TAG, "numbershow: " + MISACache.getInstance().getIntValue("", 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs 3 seconds after showTooltip, via the Handler posted in setupContent.
     */
    private void dismissTooltip() {
        tooltip.dismiss();
    }
}
