// Stand-in for Alerter (com.tapadoo.android:alerter, not on Maven Central): a banner with an
// icon, a title and a text that slides in at the top of the activity, stays for the given time,
// slides out and then tells the hide listener.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class Alerter {

    public interface OnHideListener {
        void onHide();
    }

    private final Activity mActivity;
    private CharSequence mTitle;
    private CharSequence mText;
    private int mBackgroundColor = Color.rgb(255, 152, 0);
    private int mContentGravity = Gravity.START;
    private long mDuration = 3000L;
    private int mIconRes;
    private Typeface mTitleTypeface;
    private int mTextAppearance;
    private OnHideListener mOnHideListener;

    private Alerter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Unlike the library, whose create first clears any alert already showing in the activity,
     * this only makes a new builder, so banners from repeated show calls stack on top of each
     * other.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        mText = text;
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        mBackgroundColor = color;
        return this;
    }

    public Alerter setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        mDuration = milliseconds;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    public Alerter setTitleTypeface(Typeface typeface) {
        mTitleTypeface = typeface;
        return this;
    }

    public Alerter setTextAppearance(int textAppearance) {
        mTextAppearance = textAppearance;
        return this;
    }

    public Alerter setOnHideListener(OnHideListener listener) {
        mOnHideListener = listener;
        return this;
    }

    /** Shows the banner on top of the activity's content. */
    public Alerter show() {
        // Returns this builder, where the library's show returns the Alert view it put on screen.
        if (mActivity == null || mActivity.isFinishing()) return this;
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout banner = new LinearLayout(mActivity);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL | mContentGravity);
        banner.setBackgroundColor(mBackgroundColor);
        banner.setPadding(padding, padding * 2, padding, padding);
        if (mIconRes != 0) {
            ImageView icon = new ImageView(mActivity);
            icon.setImageResource(mIconRes);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density));
            iconParams.setMarginEnd(padding);
            banner.addView(icon, iconParams);
        }
        LinearLayout texts = new LinearLayout(mActivity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(mContentGravity);
        if (mTitle != null) {
            TextView title = new TextView(mActivity);
            title.setText(mTitle);
            title.setTextColor(Color.WHITE);
            title.setTypeface(mTitleTypeface != null ? mTitleTypeface : Typeface.DEFAULT_BOLD);
            texts.addView(title);
        }
        if (mText != null) {
            TextView text = new TextView(mActivity);
            text.setText(mText);
            text.setTextColor(Color.WHITE);
            if (mTextAppearance != 0) TextViewCompat.setTextAppearance(text, mTextAppearance);
            texts.addView(text);
        }
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        banner.setOnClickListener(v -> hide(decor, banner));

        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.setTranslationY(-200 * density);
        banner.animate().translationY(0).setDuration(300).start();
        banner.postDelayed(() -> hide(decor, banner), mDuration);
        return this;
    }

    private void hide(ViewGroup decor, View banner) {
        if (banner.getParent() == null || banner.getTag() != null) return;
        banner.setTag(Boolean.TRUE);
        banner.animate().translationY(-banner.getHeight()).setDuration(300).withEndAction(() -> {
            decor.removeView(banner);
            if (mOnHideListener != null) mOnHideListener.onHide();
        }).start();
    }
}
