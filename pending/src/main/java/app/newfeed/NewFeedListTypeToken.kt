package app.newfeed

import va.a_2
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

/**
 * Subclass captures List<NewFeedRespone> so its type can be handed to the parser.
 */
class NewFeedListTypeToken : a_2<List<NewFeedRespone>>()
