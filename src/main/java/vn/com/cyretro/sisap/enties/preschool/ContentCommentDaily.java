/*
 * A Realm-stored title and detail pair.
 */
package vn.com.cyretro.sisap.enties.preschool;

import io.realm.RealmObject;

public class ContentCommentDaily extends RealmObject {
    private String Title;
    private String Detail;

    /**
     * Assigns the fields directly, with no null or empty check.
     */
    public ContentCommentDaily(String title, String detail) {
        Title = title;
        Detail = detail;
    }

    public String getDetail() {
        return Detail;
    }

    public String getTitle() {
        return Title;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * No-argument constructor that Realm uses to build instances.
     */
    public ContentCommentDaily() {
    }
}
