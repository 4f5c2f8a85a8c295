package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroup

import va.a_2
import vn.com.cyretro.sisap.enties.group.ListGroup

/**
 * Type token giving Gson the ListGroup type for parsing the group list response.
 */
class ListGroupTypeToken : a_2<ListGroup?>() {}
