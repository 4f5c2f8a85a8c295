/*
 * Loads chat members for the linked teacher account from the server, replaces the Realm member
 * cache with them, and then reads the cache back for display. The request and the parsing,
 * mapping, deleting and saving in parseMembers all run on the IO scheduler. Main-thread callbacks
 * then call reloadCachedMembers, whose result dispatchMembers sends to showMembers or
 * showEmptyState. The parsed server list is never handed to the view directly.
 */
package chatmember;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import chat.MemberMapper;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import observer.ResultObserver;

import app.api.SisapApiService;

public class ChatMembersPresenter
        extends BasePresenter<ChatMembersView> {

    /**
     * Used for member mapping and for saving to the cache.
     */
    public Context context;

    public ChatMembersPresenter(ChatMembersView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadMembersFromServer() {
        try {
            TeacherParameter param = new TeacherParameter();
            TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
            // With no linked account, the request goes out without an employee ID or school year.
            if (account != null) {
                param.setEmployeeID(account.getEmployeeID());
                param.setSchoolYear(account.getSchoolYear());
            }
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn applies to everything upstream, so the flatMap parsing and the cache
            // writes also run on the IO thread. Only the observer callbacks run on the main
            // thread.
            SisapApiService.getInstance().getEmployees(param, companyCode)
                    .flatMap(this::parseMembersObservable)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<List<Member>>() {
                        @Override
                        public void onNext(List<Member> items) {
                            try {
                                // The parsed list is ignored and the display is refreshed from the
                                // cache that parseMembers has just written.
                                reloadCachedMembers();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);

                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            // On an error, only the refresh indicator stops, and the view keeps
                            // whatever it already shows.
                            ex.printStackTrace();
                            setLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            setLoading(false);

                        }
                    });
        } catch (Exception ex) {

            // Reached only by exceptions thrown while building or subscribing. Stream errors
            // arrive in onError instead.
            MISACommon.handleException(ex);
            setLoading(false);
        }
    }

    /**
     * Parse observable from service result
     *
     * @param result service result
     */
    private Observable<List<Member>> parseMembersObservable(ServiceResult result) {
        // fromCallable defers parsing until subscription, so it runs on the IO scheduler, and
        // anything it throws becomes onError.
        return Observable.fromCallable(() -> parseMembers(result));
    }

    private List parseMembers(ServiceResult result) {
        // Gives Gson the List<EmployeeReponse> type to decode the response.
        Type typ = new EmployeeListType(this).getType();
        // Missing or empty data returns an empty list without touching the cache, so the members
        // cached earlier stay and are reloaded.
        if (!MISACommon.isNullOrEmpty(result.getData())) {
            List<Member> members = MemberMapper.toTeacherMembers(GsonHelper.getGson().fromJson(result.getData(), typ),context);
            //cache members
            RealmController.getInstance().deleteMembers();
            cacheMembers(members);
            return members;
        }
        return new ArrayList<Member>();
    }
    public final void dispatchMembers(List<Member> members){
        // Without an attached view the result is dropped. Null and empty lists both go to
        // showEmptyState.
        if (getView()==null)return;
        if (members==null || members.size()==0) {
            getView().showEmptyState();
        }
        else if (getView()!=null) getView().showMembers(members);
    }

    /**
     * Reload members from Cache
     */
    public void reloadCachedMembers() {
        try {
            // The Realm query runs on the IO thread, and dispatchMembers runs on the main thread.
            Observable.<List<Member>>fromCallable(ChatMembersPresenter::fetchCachedMembers)
                    .subscribeOn(IoScheduler.io()) // run on worker thread
                    .observeOn(MainScheduler.mainThread())  // call callback on main thread
                    .subscribe(new ResultObserver<List<Member>>() { // subscribe result.
                        @Override
                        public void onNext(List<Member> temps) {
                            try {
                                dispatchMembers(temps);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);

                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            // A failed cache query only stops loading and leaves the view's
                            // current contents.
                            setLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            setLoading(false);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            setLoading(false);
        }
    }

    public static List fetchCachedMembers() {
        // Static so that it works as a method reference in fromCallable. It queries searchMembers
        // with an empty string.
        return RealmController.getInstance().searchMembers("");
    }

    /**
     * Cache members
     *
     * @param members list members
     */
    public void cacheMembers(final List<Member> members) {
        try {
            // Failures are handled here and do not reach parseMembers, which still returns the
            // mapped list.
            RealmController.getInstance().saveMembersWithChatId(context, members);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
