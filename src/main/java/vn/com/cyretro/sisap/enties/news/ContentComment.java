/*
 * Plain, non-Realm holder for a Realm list of dated comment entries; the list stays null until
 * set.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;

public class ContentComment {
    private RealmList<CommentByDate> commentByDates;

    public RealmList<CommentByDate> getCommentByDates() {
        return commentByDates;
    }

    public void setCommentByDates(RealmList<CommentByDate> commentByDates) {
        this.commentByDates = commentByDates;
    }
}
