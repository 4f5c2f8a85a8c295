/*
 * Loads the teacher's parent contacts and hands them to a ChatMembersView. loadParents builds the
 * request from the linked teacher account and the cached company code. It then parses the response
 * into Member objects before switching to the main thread, and shows either the members or the
 * empty state. parseParents turns a null, failed or empty response into an empty list, so those
 * cases reach showEmptyState rather than onError. Errors are passed to handleException and the
 * loading state is cleared.
 */
package chat.member;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import chat.MemberMapper;
import chatmember.ChatMembersView;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Tải danh bạ phụ huynh của giáo viên (những người không phải giáo viên trong danh sách liên hệ
 * của trường), nhóm theo lớp.
 */
public class MemberListPresenter extends BasePresenter<ChatMembersView> {

    public Context context;

    public MemberListPresenter(ChatMembersView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadParents() {
        try {
            TeacherParameter param = new TeacherParameter();
            TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
            // With no linked account the parameter is sent without employee ID and school year.
            if (account != null) {
                param.setEmployeeID(account.getEmployeeID());
                param.setSchoolYear(account.getSchoolYear());
            }
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Parsing runs in flatMap before observeOn, so it stays off the main thread; an
            // exception thrown while parsing arrives in onError.
            SisapApiService.getInstance().getEmployees(param, companyCode)
                    .flatMap(result -> Observable.fromCallable(() -> parseParents(result)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<List<Member>>() {
                        @Override
                        public void onNext(List<Member> members) {
                            // The view may already be detached when the response comes back; the
                            // result is then dropped.
                            if (getView() == null) {
                                return;
                            }
                            if (members.isEmpty()) {
                                getView().showEmptyState();
                            } else {
                                getView().showMembers(members);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            MISACommon.handleException(e);
                            setLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            // onNext only fills the view, so the loading state is cleared here on
                            // success and in onError on failure.
                            setLoading(false);
                        }
                    });
        } catch (Exception ex) {
            // This catches only exceptions thrown while building and subscribing the request, not
            // those raised during the asynchronous call.
            MISACommon.handleException(ex);
            setLoading(false);
        }
    }

    private List<Member> parseParents(ServiceResult result) {
        if (result == null || !result.isStatus() || MISACommon.isNullOrEmpty(result.getData())) {
            return new ArrayList<>();
        }
        // Data is a JSON array read as a list of EmployeeReponse, then mapped by MemberMapper with
        // the presenter's context.
        return MemberMapper.toParentMembers(GsonHelper.getGson().fromJson(result.getData(), new TypeToken<List<EmployeeReponse>>() {
        }.getType()), context);
    }
}
