/*
 * Gson type token for List<NewFeedRespone>, used by loadNewFeeds; it has the same type as
 * MoreNewFeedListTypeToken.
 */
package app.newfeed

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

class NewFeedListTypeToken : TypeToken<List<NewFeedRespone>>()
