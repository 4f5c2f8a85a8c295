/*
 * Produces news-feed divider rows for ItemDividerNewsFeed items by inflating
 * item_divider_news_feed into a holder that only wraps the view; no item data reaches the row.
 */
package app.newsfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.newsfeed.ItemDividerNewsFeed;
import vn.com.cyretro.sisapteacher.R;

public class NewsFeedDividerAdapter extends BaseAdapter2<ItemDividerNewsFeed,NewsFeedDividerAdapter.NewsFeedDividerViewHolder> {


    @Override
    public NewsFeedDividerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated view detached from parent; the list attaches it when
        // the row is laid out.
        return  new NewsFeedDividerViewHolder(inflater.inflate(R.layout.item_divider_news_feed,parent,false));
    }

    @Override
    public void onBindViewHolder(NewsFeedDividerViewHolder holder, ItemDividerNewsFeed item) {

    }

    public class NewsFeedDividerViewHolder extends RecyclerView.ViewHolder {
        public NewsFeedDividerViewHolder(View view) {
            super(view);
        }
    }
}
