/*
 * Gson type token that lets group-detail JSON deserialize into GroupDataDetail.
 */
package group.feed

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

class GroupDetailTypeToken : TypeToken<GroupDataDetail?>() {

}
