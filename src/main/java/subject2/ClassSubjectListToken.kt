/*
 * Captures the generic list type so Gson can deserialize ObjClassSubject elements.
 */
package subject2

import java.util.ArrayList
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.ObjClassSubject

class ClassSubjectListToken : TypeToken<ArrayList<ObjClassSubject?>?>()
