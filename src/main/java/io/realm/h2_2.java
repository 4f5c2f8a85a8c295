/*
 * Declares 26 getter and setter pairs for one comment record: String IDs and text, counters,
 * flags, linked records and two lists. The linked types come from the commentloadmode, datanewfeed
 * and group packages, so any implementation depends on all of them.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.datanewfeed.CommentHistory;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.group.CommentMedia;

/**
 * Each getter has a setter of the same type. ByUser, LikeCount, LastComment and TopReComment hold
 * single objects. CommentHistory and Medias are typed RealmList of their element class. CountReComment,
 * TotalChildComment, TypeComment, IsApproved and Version are ints.
 */
public interface h2_2 {
   String realmGet$CommentID();
   void realmSet$CommentID(String value);
   String realmGet$ParentCommentID();
   void realmSet$ParentCommentID(String value);
   /**
    * CreatedDate and ModifiedDate are plain Strings, so the interface enforces no date format.
    */
   String realmGet$CreatedDate();
   void realmSet$CreatedDate(String value);
   String realmGet$Content();
   void realmSet$Content(String value);
   String realmGet$GroupName();
   void realmSet$GroupName(String value);
   /**
    * Id is a String field separate from CommentID, ParentCommentID and PostID.
    */
   String realmGet$Id();
   void realmSet$Id(String value);
   int realmGet$CountReComment();
   void realmSet$CountReComment(int value);
   String realmGet$ModifiedDate();
   void realmSet$ModifiedDate(String value);
   NewFeedByUser realmGet$ByUser();
   void realmSet$ByUser(NewFeedByUser value);
   Emotion realmGet$LikeCount();
   void realmSet$LikeCount(Emotion value);
   String realmGet$PostID();
   void realmSet$PostID(String value);
   int realmGet$TotalChildComment();
   void realmSet$TotalChildComment(int value);
   /**
    * IsFirstComment, IsLastComment, IsSpam and IsHidden are the four primitive boolean flags, so
    * none of them can be null; IsApproved is not among them.
    */
   boolean realmGet$IsFirstComment();
   void realmSet$IsFirstComment(boolean value);
   boolean realmGet$IsLastComment();
   void realmSet$IsLastComment(boolean value);
   String realmGet$PostName();
   void realmSet$PostName(String value);
   int realmGet$TypeComment();
   void realmSet$TypeComment(int value);
   int realmGet$IsApproved();
   void realmSet$IsApproved(int value);
   String realmGet$VideoURL();
   void realmSet$VideoURL(String value);
   boolean realmGet$IsSpam();
   void realmSet$IsSpam(boolean value);
   String realmGet$CompanyCode();
   void realmSet$CompanyCode(String value);
   /**
    * CommentHistory and Medias are only replaced as whole lists; there is no method here to add or
    * remove a single element.
    */
   RealmList<CommentHistory> realmGet$CommentHistory();
   void realmSet$CommentHistory(RealmList<CommentHistory> value);
   LastComments realmGet$LastComment();
   void realmSet$LastComment(LastComments value);
   boolean realmGet$IsHidden();
   void realmSet$IsHidden(boolean value);
   TopReComment realmGet$TopReComment();
   void realmSet$TopReComment(TopReComment value);
   RealmList<CommentMedia> realmGet$Medias();
   void realmSet$Medias(RealmList<CommentMedia> value);
   int realmGet$Version();
   void realmSet$Version(int value);
}
