/*
 * Gson type token that keeps the List<ContactResponse> element type through erasure, for parsing
 * contact lists.
 */
package groupmember

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.contact.ContactResponse

class ContactListType : TypeToken<List<ContactResponse>>() {}
