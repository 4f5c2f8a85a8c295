/*
 * Gives Gson the full generic type of a FeedBack list for deserializing.
 */
package app.feedback.tabs

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack

class FeedBackListToken  : TypeToken<ArrayList<FeedBack>>()
