package app.newfeed

import va.a_2
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

/**
 * Same element type as NewFeedListTypeToken; used for the load-more response.
 */
class MoreNewFeedListTypeToken : a_2<List<NewFeedRespone>>()
