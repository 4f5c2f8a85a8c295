/*
 * Loads one group's details through SocialApi and routes each outcome to one GroupInfoView method:
 * showGroupInfo for parsed data; showNoData, showServerError or showMessage for the other server
 * answers; and hideLoading when the request fails.
 */
package groupdetail;

import java.lang.reflect.Type;

import app.api2.SocialApi;
import app.base.BasePresenter;
import io.reactivex.observers.DisposableObserver;
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
public class GroupInfoPresenterImpl extends BasePresenter<GroupInfoView>
        implements GroupInfoPresenter {

    public GroupInfoPresenterImpl(GroupInfoView view) {
        super(view);
    }

    @Override
    public void loadGroupInfo(GetInforGroupParam getInforGroupParam) {
        // Runs the request on the Schedulers scheduler and delivers results on the AndroidSchedulers one; every
        // callback checks getView() first because the view may be gone by then.
        SocialApi.getInstance().getGroupInfo(getInforGroupParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            // Nothing happens on completion; all the work is in onNext and onError.
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // onError is the only callback here that calls hideLoading; the error itself is
                // not shown to the user.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onNext(ServiceResult result) {
                if (getView() != null) {
                    // isStatus decides between parsing the data and the error branch below.
                    if (result.isStatus()) {
                        // The anonymous TypeToken subclass captures the target type for Gson. A
                        // null parse result, as from a null data string, leads to showNoData.
                        Type type = new TypeToken<GroupDataDetail>() {
                        }.getType();
                        GroupDataDetail groupData = GsonHelper.getGson().fromJson(result.getData(), type);
                        if (groupData != null) {
                            getView().showGroupInfo(groupData);
                        } else {
                            getView().showNoData();
                        }

                    } else {
                        if (getView() != null) {
                            // A non-empty server message wins over the error code. For example, a
                            // failed result that has a message shows that message even when its
                            // code is Exception.
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                getView().showMessage(result.getMessage());
                            } else {
                                // Used only when the message is empty: an Exception error code
                                // means server error, anything else means no data; a null error
                                // code also means no data.
                                if (CommonEnum.ErrorCode.Exception.getError().equals(result.getErrorCode())) {
                                    getView().showServerError();
                                } else {
                                    getView().showNoData();
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
