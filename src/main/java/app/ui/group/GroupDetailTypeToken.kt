/*
 * Captures the type GroupDataDetail? so Gson can deserialize group details in loadGroupInfo.
 */
package app.ui.group

import vn.com.cyretro.sisap.enties.group.GroupDataDetail

class GroupDetailTypeToken : com.google.gson.reflect.TypeToken<GroupDataDetail?>() {}
