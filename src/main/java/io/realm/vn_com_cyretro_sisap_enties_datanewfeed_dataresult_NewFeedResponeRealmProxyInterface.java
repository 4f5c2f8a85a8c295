/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored feed post:
 * plain columns, links to other stored objects, and one list. Each of the 22 getters has a setter
 * of the same name and type, so a field added or renamed needs both sides changed together.
 */
package io.realm;

import java.util.Date;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedResponeRealmProxyInterface {
    /**
     * ByCategory, ByGroup and ByUser are links to other stored objects (CategoryNewFeed,
     * GroupSocial, NewFeedByUser) rather than flat fields.
     */
    public CategoryNewFeed realmGet$ByCategory();
    public GroupSocial realmGet$ByGroup();
    public NewFeedByUser realmGet$ByUser();
    /**
     * CommentCount and the Comments object are set separately, and nothing here keeps them in
     * step.
     */
    public int realmGet$CommentCount();
    public CommentsData realmGet$Comments();
    public String realmGet$Content();
    public String realmGet$ContentLink();
    /**
     * CreatedDate and ModifiedDate are kept as text, while SavedDate further down is a Date.
     */
    public String realmGet$CreatedDate();
    public String realmGet$ExtraInfo();
    public String realmGet$Id();
    public boolean realmGet$IsLike();
    public boolean realmGet$IsSaved();
    /**
     * Despite the name, this is an Emotion object: one int per reaction kind plus a Total.
     */
    public Emotion realmGet$LikeCount();
    /**
     * Raw RealmList, so the type of its items is not checked at compile time.
     */
    public RealmList realmGet$Media();
    public String realmGet$ModifiedDate();
    public String realmGet$PreviewLinkInfo();
    public String realmGet$Privacy();
    public Date realmGet$SavedDate();
    public int realmGet$ShareCount();
    public String realmGet$Type();
    public int realmGet$TypeLink();
    public boolean realmGet$isPin();
    public void realmSet$ByCategory(CategoryNewFeed value);
    public void realmSet$ByGroup(GroupSocial value);
    public void realmSet$ByUser(NewFeedByUser value);
    public void realmSet$CommentCount(int value);
    public void realmSet$Comments(CommentsData value);
    public void realmSet$Content(String value);
    public void realmSet$ContentLink(String value);
    public void realmSet$CreatedDate(String value);
    public void realmSet$ExtraInfo(String value);
    public void realmSet$Id(String value);
    public void realmSet$IsLike(boolean value);
    public void realmSet$IsSaved(boolean value);
    public void realmSet$LikeCount(Emotion value);
    public void realmSet$Media(RealmList value);
    public void realmSet$ModifiedDate(String value);
    public void realmSet$PreviewLinkInfo(String value);
    public void realmSet$Privacy(String value);
    public void realmSet$SavedDate(Date value);
    public void realmSet$ShareCount(int value);
    public void realmSet$Type(String value);
    public void realmSet$TypeLink(int value);
    public void realmSet$isPin(boolean value);
}
