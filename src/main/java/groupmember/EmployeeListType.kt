/*
 * Gson type token that keeps the List<EmployeeReponse> element type through erasure, for parsing
 * member lists.
 */
package groupmember

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse

class EmployeeListType : TypeToken<List<EmployeeReponse>>() {}
