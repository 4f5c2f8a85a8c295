package groupdetail;

import java.lang.reflect.Type;

import app.api2.SocialApi;
import app.base.BasePresenter;
import nd.a_2;

import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class GroupInfoPresenterImpl extends BasePresenter<GroupInfoView>
        implements GroupInfoPresenter {

    public GroupInfoPresenterImpl(GroupInfoView view) {
        super(view);
    }

    @Override
    public void loadGroupInfo(GetInforGroupParam getInforGroupParam) {
        // Runs the request on the pd.a_2 scheduler and delivers results on the ad.a_2 one; every
        // callback checks getView() first because the view may be gone by then.
        SocialApi.getInstance().getGroupInfo(getInforGroupParam).H(pd.a_2.b()).x(ad.a_2.c()).a(new a_2<ServiceResult>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void b(Throwable e) {
                // An error only hides loading and shows no message to the user.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void d(ServiceResult result) {
                if (getView() != null) {
                    if (result.isStatus()) {
                        // The anonymous subclass keeps the generic GroupDataDetail type so Gson
                        // can parse the data into it.
                        Type type = new va.a_2<GroupDataDetail>() {
                        }.getType();
                        GroupDataDetail groupData = GsonHelper.getGson().i(result.getData(), type);
                        if (groupData != null) {
                            getView().showGroupInfo(groupData);
                        } else {
                            getView().showNoData();
                        }

                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                getView().showMessage(result.getMessage());
                            } else {
                                // Used only when the message is empty: an Exception error code
                                // means server error, anything else means no data; a null error
                                // code throws here.
                                if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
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
