/*
 * Binds a feed post with two media items shown side by side. The holder sets both image sizes
 * once, at creation, from the cached screen width. Each full bind then fills the header, content,
 * photos, actions and comment section from the post's response object, while a bind with payloads
 * only redraws the changed parts through updatePartial.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết của 2 media
 */
public class NewsFeedTwoImageBinder extends BaseAdapter2<NewsFeedTowMedia,NewsFeedTwoImageBinder.NewsFeedTwoImageViewHolder> {

    public boolean isParentMode;
    public NewsFeedListView listener;

	public NewsFeedTwoImageBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(NewsFeedTwoImageBinder.NewsFeedTwoImageViewHolder h, NewsFeedTowMedia model) {
		try {
			NewFeedRespone newFeedRespone = model.getNewFeed();
			// With no response object nothing is bound, and the recycled holder keeps its previous
			// content.
			if (newFeedRespone != null) {
				h.bindHeader(newFeedRespone, isParentMode, listener);
				h.bindContent(newFeedRespone, isParentMode, listener);
				h.bindPhotos(newFeedRespone);
				h.bindActions(newFeedRespone,listener);
				h.bindCommentSection(newFeedRespone, isParentMode,listener);
			}
		} catch (Exception e) {
			MISACommon.handleException(e, "ItemNewsFeedTowImageBinder");
		}

	}

	@Override
	public void bindPayloads(NewsFeedTwoImageBinder.NewsFeedTwoImageViewHolder h, NewsFeedTowMedia model, List<Object> payloads) {
		// Non-empty payloads trigger a partial redraw; an empty list falls back to the base class.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}


	public class NewsFeedTwoImageViewHolder  extends NewsFeedViewHolder{
		public ImageView imageLeft, imageRight;

		public NewsFeedTwoImageViewHolder(View view) {
			super(view);
			imageLeft = view.findViewById(R.id.iv1);
			imageRight = view.findViewById(R.id.iv2);
			try {
				int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);

				// Each image is half the cached screen width minus 3 wide and half the width tall:
				// a width of 1080 gives 537 by 540, which leaves 6 pixels between the two images.
				ConstraintLayout.LayoutParams layoutParamsLeft = new ConstraintLayout.LayoutParams(width / 2 - 3, width / 2);
				layoutParamsLeft.leftToLeft = view.getLeft();
				imageLeft.setLayoutParams(layoutParamsLeft);

				ConstraintLayout.LayoutParams layoutParamsRight = new ConstraintLayout.LayoutParams(width / 2 - 3, width / 2);
				layoutParamsRight.rightToRight = view.getRight();
				imageRight.setLayoutParams(layoutParamsRight);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	@Override
	public NewsFeedTwoImageViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedTwoImageViewHolder(inflater.inflate(R.layout.item_news_feed_tow_media, parent, false));
	}
}
