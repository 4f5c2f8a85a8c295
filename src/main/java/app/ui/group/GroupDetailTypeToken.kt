package app.ui.group

import vn.com.cyretro.sisap.enties.group.GroupDataDetail

import com.google.gson.reflect.TypeToken
/**
 * Carries the generic type GroupDataDetail so GsonHelper can parse the group JSON.
 */
class GroupDetailTypeToken : com.google.gson.reflect.TypeToken<GroupDataDetail?>() {}
