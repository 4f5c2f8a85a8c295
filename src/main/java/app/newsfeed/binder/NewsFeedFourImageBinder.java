/*
 * Binds a feed post that carries four media items laid out as a two-by-two grid. The view holder
 * sizes the four images once, at creation, from the cached screen width. Each full bind then fills
 * the shared post sections in turn (header, content, photos, actions, comments) from the post's
 * response object. A bind with payloads goes to updatePartial instead of a full rebind, and
 * isParentMode and the listener are passed unchanged to the shared section binders.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết của 4 media
 */
public class NewsFeedFourImageBinder extends BaseAdapter2<NewsFeedFourMedia,NewsFeedFourImageBinder.NewsFeedFourImageViewHolder> {

	public boolean isParentMode;
	public NewsFeedListView listener;

	public NewsFeedFourImageBinder( NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind( NewsFeedFourImageViewHolder h, NewsFeedFourMedia model) {
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			// A model without a response object binds nothing, so the recycled holder keeps
			// whatever it showed before.
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode,listener);
				h.bindContent(newFeed, isParentMode,listener);
				h.bindPhotos(newFeed);
				h.bindActions(newFeed,listener);
				h.bindCommentSection(newFeed, isParentMode,listener);
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "ItemNewsFeedFourImageBinder");
		}

	}

	@Override
	public void bindPayloads(NewsFeedFourImageViewHolder h, NewsFeedFourMedia model, List<Object> payloads) {
		// A non-empty payload list means only parts of the post changed, so only those parts are
		// redrawn; an empty list is handed to the base class.
		if(payloads.size()>0){
			h.updatePartial(model.getNewFeed(), payloads);
		}
		else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class NewsFeedFourImageViewHolder extends NewsFeedViewHolder {
		public ImageView imageTopLeft, imageTopRight, imageBottomLeft, imageBottomRight;
		public View viewSpace;
		public NewsFeedFourImageViewHolder(View view) {
			super(view);
			imageTopLeft =view. findViewById(R.id.iv1);
			imageTopRight =view. findViewById(R.id.iv2);
			imageBottomLeft =view. findViewById(R.id.iv3);
			imageBottomRight =view. findViewById(R.id.iv4);
			viewSpace =view. findViewById(R.id.viewSpace);

			try {
				// Sizes come from the screen width stored in the cache, which is read with a
				// default of 0 when it is absent.
				int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);

				// Each cell is half the width minus 3 wide and half the width tall. With a width
				// of 1080 each image is 537 by 540, so two cells side by side take 1074 pixels and
				// leave a 6-pixel gap between them.
				RelativeLayout.LayoutParams topLeftLayoutParams = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				topLeftLayoutParams.addRule(RelativeLayout.BELOW, view.getId());
				topLeftLayoutParams.addRule(RelativeLayout.LEFT_OF, view.getId());
				imageTopLeft.setLayoutParams(topLeftLayoutParams);

				RelativeLayout.LayoutParams topRightLayoutParams = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				topRightLayoutParams.addRule(RelativeLayout.BELOW, view.getId());
				topRightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, view.getId());
				imageTopRight.setLayoutParams(topRightLayoutParams);

				// The 6-pixel spacer repeats that gap vertically, so the bottom row sits below it
				// with the same separation; for a width of 1080 the grid is 540 + 6 + 540 = 1086
				// pixels tall.
				RelativeLayout.LayoutParams layoutParamsSpace = new RelativeLayout.LayoutParams(width, 6);
				layoutParamsSpace.addRule(RelativeLayout.BELOW, imageTopLeft.getId());
				viewSpace.setLayoutParams(layoutParamsSpace);

				RelativeLayout.LayoutParams bottomLeftLayoutParams = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				bottomLeftLayoutParams.addRule(RelativeLayout.BELOW, viewSpace.getId());
				bottomLeftLayoutParams.addRule(RelativeLayout.LEFT_OF, view.getId());
				imageBottomLeft.setLayoutParams(bottomLeftLayoutParams);

				RelativeLayout.LayoutParams bottomRightLayoutParams = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				bottomRightLayoutParams.addRule(RelativeLayout.BELOW, viewSpace.getId());
				bottomRightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, view.getId());
				imageBottomRight.setLayoutParams(bottomRightLayoutParams);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	@Override
	public NewsFeedFourImageViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedFourImageViewHolder(inflater.inflate(R.layout.item_news_feed_four_media, parent, false));
	}
}
