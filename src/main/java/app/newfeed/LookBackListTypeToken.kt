/*
 * Gson type token holding the generic type ArrayList<GetLookBackResponse>, which loadLookBacks
 * uses to parse its list.
 */
package app.newfeed

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse

class LookBackListTypeToken : TypeToken<ArrayList<GetLookBackResponse>>()
