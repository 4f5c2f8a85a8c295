/*
 * Full-screen image viewer that pages through the media list of one Image, parsed from JSON in the
 * launching intent. initData binds the three views through ButterKnife, and initViews reads those
 * fields, so initData must run first. initViews wires the close button, fills the pager with an
 * ImagePagerAdapter and opens it at the requested index. It also keeps a current/total counter in
 * step with page changes.
 */
package vn.com.cyretro.sisap.view.newsfeed.showimage;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity;

import imageviewer.ImagePagerAdapter;

import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.OneImageItemBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ShowImageActivity extends PermissionActivity{
    @Bind(R.id.vpImage)
    public ViewPager vpImage;
    @Bind(R.id.tvCountImage)
    public TextView tvCountImage;
    @Bind(R.id.tvClose)
    public TextView tvClose;

    private void onCloseClick(View v) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        try {
            if (getIntent() != null){
                String dataString = getIntent().getStringExtra(OneImageItemBinder.imageNewFeedKey);
                // A missing extra gives a null string, which Gson turns into a null Image. The
                // next call on it then throws, and the catch below reports the exception, leaving
                // the pager empty.
                Image imageList = GsonHelper.getInstance().fromJson(dataString, Image.class);
                tvClose.setOnClickListener(this::onCloseClick);
                PagerAdapter adapterSlide = new ImagePagerAdapter(getSupportFragmentManager(), imageList.getMediaDataList(), this);
                vpImage.setAdapter(adapterSlide);
                adapterSlide.notifyDataSetChanged();
                // The limit equals the image count, so every page stays built once it is created;
                // with 5 images, no page is destroyed while the screen is open.
                vpImage.setOffscreenPageLimit(imageList.getMediaDataList().size());
                int position = getIntent().getIntExtra(OneImageItemBinder.positionImageKey,0);
                vpImage.setCurrentItem(position);
                // The counter is 1-based: opening at index 2 of 5 images shows 3/5.
                tvCountImage.setText(vpImage.getCurrentItem() + 1 + "/" + imageList.getMediaDataList().size());
                vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tvCountImage.setText((position + 1) + "/" + imageList.getMediaDataList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }catch(Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }
}
