/*
 * Binds posts with three media items into the item_news_feed_three_media layout. Each bind unwraps
 * the NewFeedRespone from the NewsFeedThreeMedia model and passes it to the holder, whose section
 * methods run in the order header, content, photos, actions, comments. When a notify carries
 * payloads, the holder updates only the affected parts.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết của 3 media
 */
public class NewsFeedThreeMediaBinder extends BaseAdapter2<NewsFeedThreeMedia, NewsFeedThreeMediaBinder.NewsFeedThreeMediaViewHolder> {

	public boolean isParentMode;
	/**
	 * This binder never calls the listener itself; it only forwards it to the holder.
	 */
	public NewsFeedListView listener;

	public NewsFeedThreeMediaBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(NewsFeedThreeMediaViewHolder h, NewsFeedThreeMedia model) {
		// If a section throws, the sections after it are skipped and the error is logged under
		// this binder's tag.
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
			MISACommon.handleException(ex, "NewsFeedThreeMediaBinder");
		}
	}

	@Override
	public void bindPayloads(NewsFeedThreeMediaViewHolder h, NewsFeedThreeMedia model, List<Object> payloads) {
		// updatePartial gets model.getNewFeed() directly, so the holder receives null if the item
		// wraps no feed.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class NewsFeedThreeMediaViewHolder extends NewsFeedViewHolder {
		public NewsFeedThreeMediaViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public NewsFeedThreeMediaViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new NewsFeedThreeMediaViewHolder(inflater.inflate(R.layout.item_news_feed_three_media, parent, false));
	}
}
