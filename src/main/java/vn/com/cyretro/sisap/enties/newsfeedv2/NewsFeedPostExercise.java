/*
 * Wraps a NewFeedRespone as an exercise-post subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedPostExercise extends BaseNewFeed{
    public NewsFeedPostExercise(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
