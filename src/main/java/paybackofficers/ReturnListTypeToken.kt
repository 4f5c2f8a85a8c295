/*
 * Carries the full list type so Gson can parse equipment responses.
 */
package paybackofficers

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse

class ReturnListTypeToken : TypeToken<ArrayList<GetAllEquipmentNeedReturnResponse>>()
