/*
 * Binds text-only news feed posts into the item_news_feed_text layout. The NewFeedRespone inside
 * each ItemNewsFeedText is handed to a NewsFeedViewHolder subclass that fills header, content,
 * photos, actions and comments in turn. Payload binds refresh the row partially through the
 * holder.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết chỉ có chữ
 */
public class NewsFeedTextBinder extends BaseAdapter2<ItemNewsFeedText, NewsFeedTextBinder.ViewHolder> {

	/**
	 * Public and mutable, read fresh on every bind.
	 */
	public boolean isParentMode;
	public NewsFeedListView listener;

	public NewsFeedTextBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(ViewHolder h, ItemNewsFeedText model) {
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			// A null feed leaves the row untouched, including anything kept from a previous
			// binding.
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode, listener);
				h.bindContent(newFeed, isParentMode, listener);
				h.bindPhotos(newFeed);
				h.bindActions(newFeed, listener);
				h.bindCommentSection(newFeed, isParentMode, listener);
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "NewsFeedTextBinder");
		}
	}

	@Override
	public void bindPayloads(ViewHolder h, ItemNewsFeedText model, List<Object> payloads) {
		// A non-empty payload list takes the partial path, and an empty list falls back to the
		// base class's full handling.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class ViewHolder extends NewsFeedViewHolder {
		public ViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.item_news_feed_text, parent, false));
	}
}
