/*
 * Shows a video post as a news feed row. It takes the NewFeedRespone wrapped in the FbVideo item
 * and passes it, section by section, to the FbVideoViewHolder that this binder inflates. Full
 * binds fill in every section in turn, and payload binds let the holder refresh only what the
 * payloads name.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết video
 */
public class FbVideoBinder extends BaseAdapter2<FbVideo, FbVideoBinder.FbVideoViewHolder> {

	/**
	 * Read at each bind, so changing it affects only rows bound afterwards.
	 */
	public boolean isParentMode;
	public NewsFeedListView listener;

	public FbVideoBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(FbVideoViewHolder h, FbVideo model) {
		// An exception in any section skips the sections after it and is reported under this
		// binder's tag, so a row can end up partly bound.
		try {
			NewFeedRespone newFeed = model.getNewFeedRespone();
			if (newFeed != null) {
				h.bindHeader(newFeed, isParentMode, listener);
				h.bindContent(newFeed, isParentMode, listener);
				h.bindPhotos(newFeed);
				h.bindActions(newFeed, listener);
				h.bindCommentSection(newFeed, isParentMode, listener);
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "FbVideoBinder");
		}
	}

	@Override
	public void bindPayloads(FbVideoViewHolder h, FbVideo model, List<Object> payloads) {
		// An empty payload list is the RecyclerView signal for a full rebind, so only a non-empty
		// list takes the partial path.
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeedRespone(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class FbVideoViewHolder extends NewsFeedViewHolder {
		public FbVideoViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public FbVideoViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new FbVideoViewHolder(inflater.inflate(R.layout.item_news_feed_text, parent, false));
	}
}
