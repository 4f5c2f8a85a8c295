/*
 * Binds the feed's loading row: each bind starts the frame animation that is set as the background
 * of its image view, so the spinner runs whenever the row is bound.
 */
package app.newsfeed.binder;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.newsfeedv2.Loading;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * view loading newsfeed
 */
public class LoadingBinder extends BaseAdapter2<Loading, LoadingBinder.LoadingViewHolder> {


	@Override
	public void bind(LoadingViewHolder h, Loading model) {
		try {
			// The cast needs the layout to give this image an AnimationDrawable background; any
			// other drawable throws here, the exception goes to handleException, and the row stays
			// still.
			AnimationDrawable frameAnimation = (AnimationDrawable) h.imageLoading.getBackground();
			frameAnimation.start();
		} catch (Exception e) {
			MISACommon.handleException(e, "ItemLoadingBinder");
		}
	}

	public class LoadingViewHolder extends RecyclerView.ViewHolder {
		public ImageView imageLoading;

		public LoadingViewHolder(View itemView) {
			super(itemView);
			imageLoading = itemView.findViewById(R.id.ivLoadingNewsFeed);
		}
	}

	@Override
	public LoadingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new LoadingViewHolder(inflater.inflate(R.layout.item_loading_news_feed, parent, false));
	}
}
