package app.newfeed

import va.a_2
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse

/**
 * Captures ArrayList<GetLookBackResponse> so look-back data parses into that list type.
 */
class LookBackListTypeToken : a_2<ArrayList<GetLookBackResponse>>()
