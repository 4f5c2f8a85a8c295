/*
 * Captures the generic list type so Gson can deserialize ObjSubject elements.
 */
package subject2

import java.util.ArrayList
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.ObjSubject

class SubjectListToken : TypeToken<ArrayList<ObjSubject?>?>()
