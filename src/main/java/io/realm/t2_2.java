/*
 * Declares the Realm accessor pairs for a feed post: its text and privacy, counters, like and
 * saved state, and links to category, group, author, comments and a media list. Each field has a
 * realmGet$ method to read it and a realmSet$ method to write it. Realm model classes implement
 * the pairs to store and load these fields.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;

public interface t2_2 {
    String realmGet$Id();

    void realmSet$Id(String Id);

    String realmGet$Type();

    void realmSet$Type(String Type);

    String realmGet$Content();

    void realmSet$Content(String Content);

    String realmGet$Privacy();

    void realmSet$Privacy(String Privacy);

    /**
     * ModifiedDate and CreatedDate are plain Strings, so any parsing or date ordering is left to
     * callers; only SavedDate below is a Date.
     */
    String realmGet$ModifiedDate();

    void realmSet$ModifiedDate(String ModifiedDate);

    String realmGet$CreatedDate();

    void realmSet$CreatedDate(String CreatedDate);

    int realmGet$ShareCount();

    void realmSet$ShareCount(int ShareCount);

    int realmGet$CommentCount();

    void realmSet$CommentCount(int CommentCount);

    boolean realmGet$IsLike();

    void realmSet$IsLike(boolean IsLike);

    /**
     * LikeCount is an Emotion object, not a number, unlike ShareCount and CommentCount, which are
     * ints.
     */
    Emotion realmGet$LikeCount();

    void realmSet$LikeCount(Emotion likeCount);

    CommentsData realmGet$Comments();

    /**
     * The parameter named createdBy is the value that realmGet$Comments later returns.
     */
    void realmSet$Comments(CommentsData createdBy);

    //Category
    CategoryNewFeed realmGet$ByCategory();

    /**
     * A single linked CategoryNewFeed; the group and author links below work the same way, holding
     * at most one object each.
     */
    void realmSet$ByCategory(CategoryNewFeed model);

    //Group
    GroupSocial realmGet$ByGroup();

    void realmSet$ByGroup(GroupSocial model);

    /**
     * Media is a RealmList, so a post can hold any number of MediaData items, where the other
     * links hold one.
     */
    RealmList<MediaData> realmGet$Media();

    void realmSet$Media(RealmList<MediaData> media);

    /**
     * Check is pin
     *
     * @return boolean
     */
    boolean realmGet$isPin();

    /**
     * Set pin
     *
     * @param isPin
     */
    void realmSet$isPin(boolean isPin);

    NewFeedByUser realmGet$ByUser();

    void realmSet$ByUser(NewFeedByUser byUser);

    String realmGet$ContentLink();

    void realmSet$ContentLink(String contentLink);

    String realmGet$PreviewLinkInfo();

    void realmSet$PreviewLinkInfo(String previewLinkInfo);

    /**
     * TypeLink is an int stored next to the ContentLink and PreviewLinkInfo Strings.
     */
    int realmGet$TypeLink();

    void realmSet$TypeLink(int typeLink);

    boolean realmGet$IsSaved();
    void realmSet$IsSaved(boolean IsSaved);
    //ExtraInfo
    String realmGet$ExtraInfo();
    void realmSet$ExtraInfo(String extraInfo);
    /**
     * SavedDate is the only java.util.Date field here, so it can be compared as a real date.
     */
    Date realmGet$SavedDate();
    void realmSet$SavedDate(Date date);
}
