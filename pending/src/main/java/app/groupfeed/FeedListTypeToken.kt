package app.groupfeed

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

/**
 * Captures the generic list type at runtime so the JSON data can be parsed into a typed list.
 */
class FeedListTypeToken : va.a_2<List<NewFeedRespone?>?>()
