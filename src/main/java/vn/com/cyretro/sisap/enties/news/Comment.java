/*
 * Realm model wrapping one Realm list of dated comment entries. The no-argument constructor, which
 * Realm needs to create instances, leaves the list null until it is set or loaded.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Comment extends RealmObject {
    private RealmList<CommentByDate> commentByDateRealmList;

    public RealmList<CommentByDate> getCommentByDateRealmList() {
        return commentByDateRealmList;
    }

    public void setCommentByDateRealmList(RealmList<CommentByDate> commentByDateRealmList) {
        this.commentByDateRealmList = commentByDateRealmList;
    }

    public Comment(RealmList<CommentByDate> commentByDateRealmList) {
        this.commentByDateRealmList = commentByDateRealmList;
    }

    public Comment() {
    }
}
