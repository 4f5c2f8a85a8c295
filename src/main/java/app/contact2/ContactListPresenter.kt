/*
 * Loads the contacts of the current class and logged-in student from the server, writes the
 * returned members to the Realm cache and hands back those whose names match a keyword.
 * loadContacts builds the ContactParameter and starts an RxJava chain. On the io scheduler,
 * submitContact runs and then parseResultAsync, which decodes the JSON and saves the members
 * through saveContactsToCache. The same ServiceResult then reaches filterContacts on the main
 * thread, which decodes it again and filters it by keyword, while any stream error goes to
 * onLoadError.
 */
package app.contact2

import android.annotation.SuppressLint
import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import app.functional2.Function1
import db.RealmController
import io.reactivex.Observable
import java.util.Locale
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.enties.param.ContactParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import chat.MemberMapper

class ContactListPresenter(view: ContactListView) : BasePresenter<ContactListView>(view),
    ContactListContract {

    /**
     * The Disposable returned by subscribe is not stored, and the lint suppression covers that.
     */
    @SuppressLint("CheckResult")
    override fun loadContacts(
        context: Context?,
        keyword: String?,
        isAll: Boolean?,
        success: Function1<List<Member>, Unit>,
        error: Function1<String?, Unit>
    ) {
        val studentId = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID")
        val param = ContactParameter().apply {
            setClassID(MISACommon.getClassID())
            setStudentID(studentId)
            // isAll true gives type 1, while false and null both give 2.
            setTypeLoad(if (isAll == true) 1 else 2)
        }

        SisapApiService.getInstance()
            .submitContact(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
            .flatMap({ result -> parseResultAsync(context, this@ContactListPresenter, result) })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    filterContacts(context, this@ContactListPresenter, success, error, keyword, result)
                },
                { ex ->
                    onLoadError(this@ContactListPresenter, error, ex)
                }
            )
    }

    private fun filterContacts(
        context: Context?,
        presenter: ContactListPresenter,
        success: Function1<List<Member>, Unit>,
        error: Function1<String?, Unit>,
        keyword: String?,
        result: ServiceResult?
    ) {
        // An anonymous TypeToken subclass keeps the generic List<EmployeeReponse> type that Gson
        // needs, which a plain class literal would lose to erasure.
        val type = object : com.google.gson.reflect.TypeToken<List<EmployeeReponse>>() {}.type
        val data = result?.data
        if (!MISACommon.isNullOrEmpty(data)) {
            val employeeList = GsonHelper.getInstance().fromJson<List<EmployeeReponse>>(data, type)
            val allMembers = MemberMapper.toMembers(employeeList, context)
            // A null keyword becomes an empty string, which every name contains, so all members
            // pass. Otherwise both sides go through removeVietnameseSign and lowercase before
            // contains is checked, so a case difference alone does not block a match.
            val filteredList = allMembers.filter { member ->
                val processedName = MISACommon.removeVietnameseSign(member.name).lowercase(Locale.getDefault())
                val processedKeyword = MISACommon.removeVietnameseSign(keyword?.lowercase(Locale.getDefault()) ?: "")
                processedName.contains(processedKeyword)
            }
            // When the view is null the filtered list is dropped and no callback runs.
            if (presenter.view != null) {
                success.invoke(filteredList)
            }
        } else {
            // Null or empty data reports an empty message, and unlike the other paths this does
            // not check the view.
            error.invoke("")
        }
    }

    private fun onLoadError(
        presenter: ContactListPresenter,
        error: Function1<String?, Unit>,
        throwable: Throwable
    ) {
        // Only a still-attached view gets the throwable's message, and a null message becomes an
        // empty string.
        if (presenter.view != null) {
            error.invoke(throwable.message ?: "")
        }
    }

    /**
     * fromCallable defers the parse and save until subscription, so they run on the io scheduler
     * chosen by subscribeOn rather than on the calling thread.
     */
    private fun parseResultAsync(
        context: Context?,
        presenter: ContactListPresenter,
        result: ServiceResult
    ) = Observable.fromCallable { parseAndSaveContacts(result, context, presenter) }

    private fun parseAndSaveContacts(
        result: ServiceResult,
        context: Context?,
        presenter: ContactListPresenter
    ): ServiceResult {
        val type = object : com.google.gson.reflect.TypeToken<List<EmployeeReponse>>() {}.type
        val data = result.data
        if (!MISACommon.isNullOrEmpty(data)) {
            val employeeList = GsonHelper.getInstance().fromJson<List<EmployeeReponse>>(data, type)
            val members = MemberMapper.toMembers(employeeList, context)
            // Members are cached only when the data is non-empty, but the result is returned
            // either way so the chain continues.
            presenter.saveContactsToCache(members, context)
        }
        return result
    }

    private fun saveContactsToCache(members: List<Member>, context: Context?) {
        // Exceptions from saveMembers go to handleException, so a cache failure does not fail the
        // load.
        try {
            RealmController.getInstance().saveMembers(context, members)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
