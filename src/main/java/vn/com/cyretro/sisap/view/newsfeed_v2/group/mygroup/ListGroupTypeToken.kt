/*
 * Captures the nullable ListGroup type so Gson can parse the group list.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroup

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.group.ListGroup

class ListGroupTypeToken : TypeToken<ListGroup?>() {}
