// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer, not on Maven Central): a
// full-screen dialog that pages through the given images (zoomable, loaded with Glide), with the
// caller's overlay view on top; tells a listener which image is shown.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    private final Builder<?> mBuilder;
    private Dialog mDialog;
    private ViewPager mPager;

    private ImageViewer(Builder<?> builder) {
        mBuilder = builder;
    }

    private void show() {
        Context context = mBuilder.context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(context);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mBuilder.urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView image = new PhotoView(container.getContext());
                RequestOptions options = new RequestOptions();
                // Images load through Glide into a PhotoView here, where the library draws them
                // with Fresco drawees; of the custom hierarchy only the progress-bar image (as
                // placeholder) and the failure image (as error) are used, and its other settings
                // are ignored.
                GenericDraweeHierarchyBuilder hierarchy = mBuilder.hierarchyBuilder;
                if (hierarchy != null && hierarchy.getProgressBarImage() != null) options = options.placeholder(hierarchy.getProgressBarImage());
                if (hierarchy != null && hierarchy.getFailureImage() != null) options = options.error(hierarchy.getFailureImage());
                Glide.with(container.getContext()).load(mBuilder.urls.get(position)).apply(options).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBuilder.imageChangeListener != null) mBuilder.imageChangeListener.onImageChange(position);
            }
        });
        root.addView(mPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (mBuilder.overlayView != null) {
            if (mBuilder.overlayView.getParent() instanceof ViewGroup) ((ViewGroup) mBuilder.overlayView.getParent()).removeView(mBuilder.overlayView);
            root.addView(mBuilder.overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        int start = Math.max(0, Math.min(mBuilder.startPosition, mBuilder.urls.size() - 1));
        mPager.setCurrentItem(start, false);

        // Unlike the library, where swiping an image up or down closes the viewer, no
        // swipe-to-dismiss gesture is set up, so only the dialog's own back handling or onDismiss
        // closes it.
        mDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(root);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            if (!mBuilder.hideStatusBar) mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mDialog.show();
        if (mBuilder.imageChangeListener != null) mBuilder.imageChangeListener.onImageChange(start);
    }

    /** Closes the viewer. */
    public void onDismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    /** Address of the image shown now. */
    public String getUrl() {
        if (mBuilder.urls.isEmpty()) return null;
        int position = mPager != null ? mPager.getCurrentItem() : mBuilder.startPosition;
        return mBuilder.urls.get(Math.max(0, Math.min(position, mBuilder.urls.size() - 1)));
    }

    public static class Builder<T> {
        private final Context context;
        private final List<String> urls = new ArrayList<>();
        private View overlayView;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;
        private OnImageChangeListener imageChangeListener;
        private int startPosition;
        private boolean hideStatusBar = true;

        public Builder(Context context, List<T> images) {
            this.context = context;
            if (images != null) for (T image : images) urls.add(image != null ? image.toString() : null);
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
            hierarchyBuilder = builder;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            imageChangeListener = listener;
            return this;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        /** Whether the status bar is hidden while the viewer shows (hidden unless told otherwise). */
        public Builder<T> hideStatusBar(boolean hide) {
            hideStatusBar = hide;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }

        public ImageViewer show() {
            ImageViewer viewer = build();
            viewer.show();
            return viewer;
        }
    }
}
