/*
 * Declares a BaseAdapter2 over OneImage items whose holder exposes one ImageView, iv1, plus two
 * shared string keys.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.news.OneImage;
import vn.com.cyretro.sisapteacher.R;

public class OneImageItemBinder extends BaseAdapter2<OneImage, OneImageItemBinder.OneImageHolder> {

    /**
     * Both keys are public, static and not final, so any code can reassign them and every user of
     * the class sees the change.
     */
    public static String imageNewFeedKey = "ImageNewFeed";
    public static String positionImageKey = "PositionImage";

    public static class OneImageHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageView iv1;

        /**
         * Keeps the row's item view. iv1 is set by the ViewBinder.
         */
        protected OneImageHolder(View itemView) {
            super(itemView);
        }
    }
}
