/*
 * Realm model for one comment entry: a description, a posted-date string and an integer type.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentByDate extends RealmObject {
    private String Description;
    /**
     * The posted-date string is the Realm primary key, so it must be unique among stored entries.
     * Two comments with the same date string collide.
     */
    @PrimaryKey
    private String PostedDate;
    private int Type;

    /**
     * Realm needs this no-arg constructor; every field starts null or zero.
     */
    public CommentByDate() {
    }

    public String getDescription() {
        return Description;
    }

    public String getPostedDate() {
        return PostedDate;
    }

    public int getType() {
        return Type;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setPostedDate(String postedDate) {
        PostedDate = postedDate;
    }

    public void setType(int type) {
        Type = type;
    }
}
