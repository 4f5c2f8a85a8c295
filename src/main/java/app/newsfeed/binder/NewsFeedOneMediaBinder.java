/*
 * Binds a post with a single media item into the item_news_feed_one_media layout. bind extracts
 * the NewFeedRespone and calls the holder's section binders in a fixed order. bindPayloads sends
 * non-empty payloads to the holder's partial update and leaves empty ones to the base class.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết của 1 media
 */
public class NewsFeedOneMediaBinder extends BaseAdapter2<NewsFeedOneMedia, NewsFeedOneMediaBinder.NewsFeedOneMediaViewHolder> {

	/**
	 * Passed to header, content and comment binding; the holder decides how parent mode changes
	 * them.
	 */
	public boolean isParentMode;
	public NewsFeedListView listener;

	public NewsFeedOneMediaBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(NewsFeedOneMediaViewHolder h, NewsFeedOneMedia model) {
		// Any failure during the section calls is logged rather than rethrown, so later sections
		// of this row stay unbound.
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode, listener);
				h.bindContent(newFeed, isParentMode, listener);
				h.bindPhotos(newFeed);
				h.bindActions(newFeed, listener);
				h.bindCommentSection(newFeed, isParentMode, listener);
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "NewsFeedOneMediaBinder");
		}
	}

	@Override
	public void bindPayloads(NewsFeedOneMediaViewHolder h, NewsFeedOneMedia model, List<Object> payloads) {
		// An empty list is the RecyclerView signal for a full rebind, so that case skips
		// updatePartial.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class NewsFeedOneMediaViewHolder extends NewsFeedViewHolder {
		public NewsFeedOneMediaViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public NewsFeedOneMediaViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedOneMediaViewHolder(inflater.inflate(R.layout.item_news_feed_one_media, parent, false));
	}
}
