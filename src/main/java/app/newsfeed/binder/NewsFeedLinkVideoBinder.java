/*
 * Binds a news feed row for a post whose content carries a link. The binder unwraps the
 * NewFeedRespone from the NewsFeedLinkVideo item and feeds it to a NewsFeedViewHolder subclass. A
 * full bind runs header, content, photos, actions and comment section in that order. Partial binds
 * hand the payloads to the holder instead.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedLinkVideo;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết có đường dẫn (video, trang web) trong nội dung
 */
public class NewsFeedLinkVideoBinder extends BaseAdapter2<NewsFeedLinkVideo, NewsFeedLinkVideoBinder.NewsFeedLinkVideoViewHolder> {

	/**
	 * Together with listener, this is passed into the holder on each bind rather than stored in
	 * it.
	 */
	public boolean isParentMode;
	public NewsFeedListView listener;

	public NewsFeedLinkVideoBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(NewsFeedLinkVideoViewHolder h, NewsFeedLinkVideo model) {
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			// With a null feed no section runs, so a reused holder keeps whatever it showed
			// before.
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode, listener);
				h.bindContent(newFeed, isParentMode, listener);
				h.bindPhotos(newFeed);
				h.bindActions(newFeed, listener);
				h.bindCommentSection(newFeed, isParentMode, listener);
			}
		} catch (Exception ex) {
			// Caught here so that one bad post cannot crash the list.
			MISACommon.handleException(ex, "NewsFeedLinkVideoBinder");
		}
	}

	@Override
	public void bindPayloads(NewsFeedLinkVideoViewHolder h, NewsFeedLinkVideo model, List<Object> payloads) {
		// A non-empty payload list means the holder only needs the changed parts; an empty list
		// goes to the base class as a full rebind.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class NewsFeedLinkVideoViewHolder extends NewsFeedViewHolder {
		public NewsFeedLinkVideoViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public NewsFeedLinkVideoViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedLinkVideoViewHolder(inflater.inflate(R.layout.item_news_feed_text, parent, false));
	}
}
