/*
 * Holds a NewsFeedTextBinder.ViewHolder in a public field with accessors; the field stays null
 * until setHolder is called or it is assigned directly.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import app.newsfeed.binder.NewsFeedTextBinder;

public class EventShowDialog {
    public EventShowDialog() {
    }

    public EventShowDialog(NewsFeedTextBinder.ViewHolder holder) {

    }

    public NewsFeedTextBinder.ViewHolder getHolder() {
        return holder;
    }

    public void setHolder(NewsFeedTextBinder.ViewHolder holder) {
        this.holder = holder;
    }

    public NewsFeedTextBinder.ViewHolder holder;
}
