/*
 * Gives Gson the full generic type of a nullable list of feed posts.
 */
package app.groupfeed

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

import com.google.gson.reflect.TypeToken
class FeedListTypeToken : TypeToken<List<NewFeedRespone?>?>()
