/*
 * Declares the presenter call that loads contact members for a keyword and an isAll flag,
 * reporting a member list or an error message through callbacks.
 */
package app.contact2

import android.content.Context
import app.base.Presenter
import app.functional2.Function1
import vn.com.cyretro.sisap.enties.chat.Member

interface ContactListContract : Presenter {
    fun loadContacts(
        context: Context?,
        keyword: String?,
        isAll: Boolean?,
        success: Function1<List<Member>, Unit>,
        error: Function1<String?, Unit>
    )
}
