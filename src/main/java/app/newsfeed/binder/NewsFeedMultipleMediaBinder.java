/*
 * Binds news feed posts that carry many media items into the item_news_feed_multiple_media layout.
 * The NewFeedRespone taken from the NewsFeedMultipleMedia model is the only data the holder
 * receives, and it is passed together with the binder's parent-mode flag and listener. Full binds
 * fill each section in a fixed order, and payload binds ask the holder for a partial update.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết từ 5 media trở lên (4 ảnh đầu)
 */
public class NewsFeedMultipleMediaBinder extends BaseAdapter2<NewsFeedMultipleMedia, NewsFeedMultipleMediaBinder.NewsFeedMultipleMediaViewHolder> {

	public boolean isParentMode;
	/**
	 * Callbacks for row actions go to this listener, which is handed to the header, content,
	 * actions and comment sections.
	 */
	public NewsFeedListView listener;

	public NewsFeedMultipleMediaBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(NewsFeedMultipleMediaViewHolder h, NewsFeedMultipleMedia model) {
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode, listener);
				h.bindContent(newFeed, isParentMode, listener);
				// Photos get only the feed itself, with no mode flag or listener.
				h.bindPhotos(newFeed);
				h.bindActions(newFeed, listener);
				h.bindCommentSection(newFeed, isParentMode, listener);
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "NewsFeedMultipleMediaBinder");
		}
	}

	@Override
	public void bindPayloads(NewsFeedMultipleMediaViewHolder h, NewsFeedMultipleMedia model, List<Object> payloads) {
		// updatePartial receives the feed without the null check that bind applies.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class NewsFeedMultipleMediaViewHolder extends NewsFeedViewHolder {
		public NewsFeedMultipleMediaViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public NewsFeedMultipleMediaViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedMultipleMediaViewHolder(inflater.inflate(R.layout.item_news_feed_multiple_media, parent, false));
	}
}
