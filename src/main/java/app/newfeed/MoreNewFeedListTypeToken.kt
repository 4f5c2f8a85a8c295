/*
 * Gson type token for List<NewFeedRespone>, used to parse the response of loadMoreNewFeeds.
 */
package app.newfeed

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

class MoreNewFeedListTypeToken : TypeToken<List<NewFeedRespone>>()
