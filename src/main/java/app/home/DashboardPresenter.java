/*
 * Runs the home dashboard's server checks and sends each outcome to the attached HomeView or into
 * the shared key-value cache. Each public method builds one request, usually passing the company
 * code read from cache key "COMPANY_CODE". It subscribes on the io scheduler and handles the
 * ServiceResult on the Android main thread. A successful status leads to parsing the data string
 * with GsonHelper into a typed response. A failed status typically shows the server message, then
 * an exception view for the Exception error code, then a fallback specific to the method. Only
 * countNotifications combines two requests; the other methods run independently and can complete
 * in any order.
 */
package app.home;

import io.reactivex.Observable;
import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import app.api2.SocialApi;

import vn.com.cyretro.sisap.enties.CheckUsedEquipmentV2Response;
import vn.com.cyretro.sisap.enties.GetListServeyParam;
import vn.com.cyretro.sisap.enties.MemberResult;
import vn.com.cyretro.sisap.enties.SurveyResponse;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.CheckClassGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CheckSchoolGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberSchoolGroupParam;
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.group.shareiamge.GroupDataDetailV2;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.notification.CountNotificationParam;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Response;
import vn.com.cyretro.sisap.enties.param.CheckEquipmentRegisterParam;
import vn.com.cyretro.sisap.enties.param.CheckReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;
import vn.com.cyretro.sisap.enties.param.CheckExistRoomRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CoversationParameter;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementParam;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetMISAIDIInfoRes;
import vn.com.cyretro.sisap.enties.teacher.GetInfoTeacherLinkAccountParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;


import app.api.SisapApiService;

/**
 * Keeps no request state of its own beyond the context. Every method starts a separate
 * subscription and reaches the view only through the inherited getView(). Callbacks check that
 * getView() is non-null before most view calls, so a result that arrives after the view is gone is
 * dropped instead of throwing.
 */
public class DashboardPresenter extends BasePresenter<HomeView> {
    /**
     * Read in this class only by loadSurvey, which uses it to look up the isTab boolean resource.
     * It must be non-null before loadSurvey runs.
     */
    public Context context;

    /**
     * The view goes to BasePresenter, which backs getView(). The context is stored as given and is
     * not checked for null here.
     */
    public DashboardPresenter(HomeView view, Context context) {
        super(view);
        this.context = context;
    }


    /**
     * Asks whether a room registration already exists. Only one outcome opens a screen: a
     * successful status whose non-empty data parses to a response with isRedirect true, which
     * calls showEquipmentRegistration. A failed status, empty data, a false redirect flag and a
     * stream error each just clear the loading state. On the redirect path loading is left for the
     * view to handle.
     */
    public void checkRoomRegistration(CheckExistRoomRegistrationParam checkExistRoomRegistrationParam) {
        try {
            // subscribeOn(io) moves the network call off the main thread, and
            // observeOn(mainThread) makes the view calls below run on the UI thread. The try block
            // only covers building and subscribing the chain. Failures of the request itself
            // arrive in onError.
            SisapApiService.getInstance().checkRoomRegistrationExists(checkExistRoomRegistrationParam, MISACache.getInstance().getStringValue("COMPANY_CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // The emptiness check runs before parsing because Gson returns null
                            // for an empty or null input, and the isRedirect call on the next line
                            // would then throw.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                CheckExistEquipmentRegistrationRes checkExistEquipmentRegistrationRes = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckExistEquipmentRegistrationRes.class);
                                if (checkExistEquipmentRegistrationRes.isRedirect()) {
                                    getView().showEquipmentRegistration(checkExistEquipmentRegistrationRes);
                                } else {
                                    getView().setLoading(false);
                                }
                            } else {
                                getView().setLoading(false);
                            }
                        } else {
                            // A failed status shows no message here, unlike the group and comment
                            // methods. The user only sees loading stop.
                            getView().setLoading(false);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport or parse failure in the stream ends the request the same way as
                    // a negative answer: loading is cleared and nothing else is shown.
                    if (getView() != null) {
                        getView().setLoading(false);
                    }

                }

                // Nothing happens on completion, because the single result has already been
                // handled in onNext.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // This catch only sees exceptions thrown while the chain is set up. Code inside the
            // observer runs later on the main thread and is outside this try.
            MISACommon.handleException(e);
        }
    }


    public void prepareTeacherParameter() {
        try {
            TeacherParameter teacherParameter = new TeacherParameter();
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                teacherParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
                teacherParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
            }
            MISACache.getInstance().getStringValue("COMPANY_CODE");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


    }

    /**
     * Checks equipment registration and branches on the exact data string. "true" calls
     * onEquipmentRegisterChecked. Any other successful payload, for example "TRUE", "false" or an
     * empty string, opens the confirm dialog, because equals is case-sensitive. A failed status
     * does nothing.
     */
    public void checkEquipmentRegister(CheckEquipmentRegisterParam checkEquipmentRegisterParam) {
        try {
            SisapApiService.getInstance().checkEquipmentRegister(checkEquipmentRegisterParam, MISACache.getInstance().getStringValue("COMPANY_CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        {
                            if (serviceResult.isStatus()) {
                                // The emptiness check comes first so a null data value never
                                // reaches equals. Null or empty data falls through to the confirm
                                // dialog.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData()) && serviceResult.getData().equals("true")) {
                                    getView().onEquipmentRegisterChecked();
                                } else {
                                    getView().showConfirmDialog();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        {
                            // A stream error follows the same path as a positive check, so the
                            // flow continues instead of stopping at the confirm dialog.
                            getView().onEquipmentRegisterChecked();
                        }
                    }

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Checks whether a school group exists. It has no surrounding try, so an exception thrown
     * while building the request, such as one from the cache or the API singleton, reaches the
     * caller instead of being logged.
     */
    public void checkSchoolGroupExist(CheckSchoolGroupExistParam checkSchoolGroupExistParam) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SocialApi.getInstance().checkSchoolGroupExists(checkSchoolGroupExistParam, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult serviceResult) {
                if (getView() != null) {
                    if (serviceResult.isStatus()) {
                        // Only the exact string "false" means no group exists, and any other
                        // value, a null payload included, shows the empty feed.
                        if ("false".equals(serviceResult.getData())) {
                            getView().showNoData();
                        } else {
                            getView().showEmptyNewFeed();
                        }
                    } else if (getView() != null) {
                        // Among failed statuses, a non-empty server message wins over any error
                        // code, so a failure that carries both a message and the Exception code
                        // only shows the message.
                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                            getView().showMessage(serviceResult.getMessage());
                        } else {
                            // Only the code returned by CommonEnum.ErrorCode.Exception.getError()
                            // shows the exception view. Every other code without a message is
                            // reported as no network.
                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                getView().showException();
                            } else {
                                getView().showNoNetwork();
                            }
                        }
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Stream errors skip the status-based branches and show a generic toast.
                    getView().showToast();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Looks up one comment and the post it belongs to from a single response. The same data string
     * is parsed twice, once as CommentsData and once as NewFeedRespone. Gson fills the fields each
     * class declares and ignores the rest of the JSON.
     */
    public void findCommentById(FindCommentByCommentIDParam param) {
        try {
            SocialApi.getInstance().findComment(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // The anonymous TypeToken subclass captures the type at runtime. For
                            // the non-generic CommentsData it resolves to the same type as
                            // CommentsData.class.
                            Type type = new TypeToken<CommentsData>() {
                            }.getType();


                            // thong tin ve binh luan
                            CommentsData commentsData = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            // thong tin ve bai viet
                            NewFeedRespone newFeedRespone = GsonHelper.getGson().fromJson(serviceResult.getData(), NewFeedRespone.class);
                            // Both parses read the same string, so null or empty data makes both
                            // null and leads to showNewFeedDetail. A payload that is the JSON
                            // object {} gives two non-null objects with empty fields and goes to
                            // showComments.
                            if (commentsData != null && newFeedRespone != null) {
                                getView().showComments(commentsData, newFeedRespone);
                            } else {
                                getView().showNewFeedDetail();
                            }


                        } else if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else {
                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    // A failed status with no message and a code other than
                                    // Exception falls back to the post detail view instead of a
                                    // no-network view.
                                    getView().showNewFeedDetail();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Only exceptions from setting up the subscription are logged here. Parse errors
            // inside onNext are not caught in this method.
            MISACommon.handleException(e);
        }
    }

    /**
     * Fetches the survey list for the current user and may prompt for a survey. It builds the
     * request from the device type, user type and contact fields. On success it stores the show
     * flag in the cache, saves the response through RealmController and shows an alert when a
     * survey should run. Stream errors are ignored, so the earlier cached flag and saved survey
     * stay in place.
     */
    public void loadSurvey() {
        try {
            // The starting value applies to devices whose isTab resource is false. For example, a
            // phone keeps 4 and a tablet is switched to 2 on the next lines.
            int DeviceType = 4;

            // isTab is read as a boolean resource, so its value comes from the resource set
            // Android picks for the current device configuration.
            boolean isTab = context.getResources().getBoolean(R.bool.isTab);
            if (isTab) {
                DeviceType = 2;
            }

            // Starts as 2, the value sent for a parent login. The teacher branch below changes it
            // to 1 before the parameter is sent.
            int usertype = 2;
            GetListServeyParam getListServeyParam = new GetListServeyParam();
            getListServeyParam.setDeviceType(DeviceType);
            if (MISACommon.isLoginParent()) {
                Student student = MISACommon.getStudentInfor();
                // Email comes from the cached parent email first and from the student record
                // second. If neither is set, the email is left unset on the parameter. The phone
                // number below follows the same two-step order.
                if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_PARENT_EMAIL"))) {
                    getListServeyParam.setEmail(MISACache.getInstance().getStringValue("KEY_PARENT_EMAIL"));
                } else if (student != null && !MISACommon.isNullOrEmpty(student.getEmail())) {
                    getListServeyParam.setEmail(student.getEmail());
                }
                if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_PHONE_NUMBER_SISAP"))) {
                    getListServeyParam.setPhoneNumber(MISACache.getInstance().getStringValue("KEY_PHONE_NUMBER_SISAP"));
                } else if (student != null && !MISACommon.isNullOrEmpty(student.getPhoneNumber())) {
                    getListServeyParam.setPhoneNumber(student.getPhoneNumber());
                }
                // For a parent login the company code comes only from the student record. A null
                // student leaves it unset.
                if (student != null && !MISACommon.isNullOrEmpty(student.getCompanyCode())) {
                    getListServeyParam.setCompanyCode(student.getCompanyCode());
                }
            } else {
                usertype = 1;
                // The teacher branch reads the teacher link account three times without a null
                // check. If it is null, the resulting exception lands in the outer catch and no
                // survey request is sent.
                getListServeyParam.setCompanyCode(MISACommon.getTeacherLinkAccountObject().getCompanyCode());
                if (!MISACommon.isNullOrEmpty(MISACommon.getTeacherLinkAccountObject().getMobile())) {
                    getListServeyParam.setPhoneNumber(MISACommon.getTeacherLinkAccountObject().getMobile());
                }
            }
            getListServeyParam.setUserType(usertype);
            SisapApiService.getInstance().getSurveyList(getListServeyParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {

                            Type type = new TypeToken<SurveyResponse>() {
                            }.getType();
                            // A null or empty data string parses to null and skips all the steps
                            // below. A successful status with no payload therefore changes
                            // nothing.
                            SurveyResponse surveyResponse = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            if (surveyResponse != null) {
                                // The flag is written to the cache before the Realm save, so it is
                                // stored even if the save throws. Such an exception is then logged
                                // by the catch below.
                                MISACache.getInstance().putBooleanValue("KEY_SHOW_SURVEY", surveyResponse.isShowSurvey());
                                // lưu thông tin khảo sát
                                RealmController.getInstance().saveSurveyResponse(surveyResponse);
                                // A false isShowSurvey is still cached and saved, but no alert is
                                // shown.
                                if (surveyResponse.isShowSurvey()) {
                                    getView().showAlertMessage(surveyResponse.getUrlPerformSurvey(), surveyResponse.getSurveyID());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                // Failures of the survey request are silent: no view call and no cache change.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Asks the server which equipment and room-department versions the school uses, and stores
     * four booleans in the cache. The cache key string "COMPANY_CODE" supplies the value passed
     * here as token. Nothing is written when the view is gone, when expiredEquipment returns true,
     * or when a successful response has empty data.
     */
    public void checkUsedEquipment() {
        try {
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getDetailById(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // When expiredEquipment returns true for the result, the method
                                // returns before any cache write, leaving the earlier flags in
                                // place.
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // A non-empty payload can still parse to null, for example the
                                    // JSON literal null. That case takes the all-true branch
                                    // below.
                                    CheckUsedEquipmentV2Response checkUsedEquipmentV2Response = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckUsedEquipmentV2Response.class);
                                    if (checkUsedEquipmentV2Response != null) {
                                        // The response's isV1 and isV2 values are copied into both
                                        // key pairs. For example, isV1 false and isV2 true store
                                        // false for both V1 keys and true for both V2 keys.
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1", checkUsedEquipmentV2Response.isV1());
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2", checkUsedEquipmentV2Response.isV2());

                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1", checkUsedEquipmentV2Response.isV1());
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", checkUsedEquipmentV2Response.isV2());

                                    } else {
                                        // If the payload parses to null, all four keys are set to
                                        // true.
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1", true);
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2", true);


                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1", true);
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", true);

                                    }
                                }

                            } else {
                                if (getView() != null) {
                                    // A failed status sets all four keys to true, the same as an
                                    // unparseable payload.
                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2", true);
                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1", true);


                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1", true);
                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", true);
                                }


                            }
                        }
                    } catch (Exception e) {
                        // A JSON syntax error from the parse above is caught here and logged, and
                        // the cache keeps its previous values.
                        MISACommon.handleException(e);
                    }


                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // A stream error also sets all four flags to true, but only while a view
                        // is attached. With no view the cache is left unchanged.
                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2", true);
                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1", true);

                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1", true);
                        MISACache.getInstance().putBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", true);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Creates a group with its members and opens it. Unlike the school variant, no company code is
     * passed. A parsed GroupDataDetailV2 goes to showGroupDetailV2. A null parse, for example from
     * empty data, and a failed status without message or Exception code both call
     * onRefreshSuccess. There is no surrounding try, so setup exceptions reach the caller.
     */
    public void createGroupAndAddMembers(CreateAndAddMemberGroupParam createAndAddMemberGroupParam) {
        SocialApi.getInstance().createGroupWithMembers(createAndAddMemberGroupParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult serviceResult) {
                if (getView() != null) {
                    if (serviceResult.isStatus()) {
                        // Null or empty data parses to null here and takes the onRefreshSuccess
                        // branch instead of throwing.
                        GroupDataDetailV2 groupDataDetailV2 = GsonHelper.getGson().fromJson(serviceResult.getData(), GroupDataDetailV2.class);
                        if (groupDataDetailV2 != null) {
                            getView().showGroupDetailV2(groupDataDetailV2);
                        } else {
                            getView().onRefreshSuccess();
                        }


                    } else if (getView() != null) {
                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                            getView().showMessage(serviceResult.getMessage());
                        } else {
                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                getView().showException();
                            } else {
                                getView().onRefreshSuccess();
                            }
                        }
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showToast();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Creates a school group with members, passing the cached company code. A parsed result is
     * shown through showGroupDetail. An empty or null parse and a failed status without message or
     * Exception code offer a retry.
     */
    public void createSchoolGroupAndAddMembers(CreateAndAddMemberSchoolGroupParam createAndAddMemberSchoolGroupParam) {
        try {
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SocialApi.getInstance().createSchoolGroupWithMembers(createAndAddMemberSchoolGroupParam, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            GroupDataDetailV2 groupDataDetail = GsonHelper.getGson().fromJson(serviceResult.getData(), GroupDataDetailV2.class);
                            if (groupDataDetail != null) {
                                getView().showGroupDetail(groupDataDetail);
                            } else {

                                // Null or empty data parses to null, so a successful status
                                // without a payload lands here and offers retry.
                                getView().showRetry();
                            }


                        } else if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else {
                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showRetry();
                                }
                            }
                        }
                    }


                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        // Stream errors show the generic toast instead of retry, so only
                        // status-based failures offer retry.
                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The lint suppression covers the whole method, where the Disposable returned by subscribe is
     * not kept.
     */
    @SuppressLint("CheckResult")
    public void countNotifications() {
        try {
            CountNotificationParam countNotificationParam = new CountNotificationParam();
            // The student ID is always the cached "USER_LOGIN_CURRENT_ID". For a teacher login the
            // user ID gets the same value, while a parent login takes the user ID from
            // "UserIDInSchool".
            String studentId = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
            if (MISACommon.isLoginParent()) {
                countNotificationParam.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));

            } else {
                countNotificationParam.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            countNotificationParam.setStudentID(studentId);
            // The same company code goes to both the notification count request and the admin
            // groups request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Both requests are combined pairwise, so an emission needs one result from each
            // source. The count comes from parseCount, which adds the unread notifications and the
            // admin groups result.
            Observable.zip(SisapApiService.getInstance().countNotifications(countNotificationParam, companyCode), SocialApi.getInstance().getAdminGroups(companyCode), (serviceResultFirst, serviceResultSecond) -> parseCount(serviceResultFirst, serviceResultSecond)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<Integer>() {

                // The count is stored in the cache before the view check, so the cached value is
                // updated even when no view is attached.
                @Override
                public void onNext(Integer count) {
                    MISACache.getInstance().putIntValue(MISAConstant.NOTIFICATION_COUNT, count);
                    if (getView() != null) {
                        getView().showUnreadCount(count);

                    }

                }

                // A network failure in either request ends the combined stream here. The result of
                // the other request is discarded and nothing is shown or stored.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    // Both results must be numeric; the count is their sum.
    public static Integer parseCount(ServiceResult sr1, ServiceResult sr2) {
        // Both payloads must parse as integers, or the zipped stream fails and the subscriber's
        // empty error handler leaves the stored count unchanged. "3" and "5" give 8.
        int count1 = Integer.parseInt(sr1.getData());
        // Integer.parseInt rejects null as well as non-numeric text such as "" or "1.5". The sum
        // is plain int addition, so totals above 2147483647 would wrap to a negative number.
        int count2 = Integer.parseInt(sr2.getData());
        return count1 + count2;
    }


    /**
     * Loads the school year that covers the given date and caches its semester boundaries and
     * year. The request is only sent when a company code is cached. On a successful status the
     * view's showSessionExpired is called after the cache step, even when the returned list is
     * empty and nothing was cached.
     */
    public void getSchoolYearByCurrentDate(CurrentDateParameter currentDateParameter) {
        try {
            String schoolCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // With an empty or missing company code the method does nothing at all: no request, no
            // cache write and no view call.
            if (!MISACommon.isNullOrEmpty(schoolCode)) {
                SisapApiService.getInstance().getCurrentDate(currentDateParameter, schoolCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult.isStatus()) {
                                Type type = new TypeToken<List<SchoolYearByCurrentDateResult>>() {
                                }.getType();
                                // The TypeToken keeps the generic List element type, so Gson
                                // builds SchoolYearByCurrentDateResult objects instead of maps.
                                List<SchoolYearByCurrentDateResult> schoolYearByCurrentDateResult = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // Only the first list entry is used and any later entries are
                                // ignored. An empty list or null parse leaves all four cache keys
                                // unchanged.
                                if (schoolYearByCurrentDateResult != null && schoolYearByCurrentDateResult.size() > 0) {
                                    MISACache.getInstance().putStringValue("DATE_START", schoolYearByCurrentDateResult.get(0).getSemesterIStartDate());
                                    MISACache.getInstance().putStringValue("DATE_STARTII", schoolYearByCurrentDateResult.get(0).getSemesterIIStartDate());
                                    MISACache.getInstance().putStringValue("DATE_END", schoolYearByCurrentDateResult.get(0).getEndDate());

                                    // The school year is stored as text. For example, a year value
                                    // of 5 is stored as "5".
                                    MISACache.getInstance().putStringValue("SCHOOL_YEAR", (String.valueOf(schoolYearByCurrentDateResult.get(0).getSchoolYear())));


                                }
                                if (getView() != null) {
                                    getView().showSessionExpired();
                                }

                            } else if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    } else {
                                        // A failed status with no message and a code other than
                                        // Exception only hides the refresh indicator.
                                        getView().hideRefresh();
                                    }
                                }

                            }


                        } catch (Exception ex) {
                            // Parse errors in the success branch are logged here, and the view
                            // then receives no callback for this request.
                            MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {

                            getView().showToast();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }


    }


    /**
     * Fetches the teacher's link account and stores it through MISACommon.saveTeacherLinkAcount.
     * The view check is part of the same condition, so with no view attached the account is not
     * saved. After a successful save the view's showGroupEmpty is called. A failed status or empty
     * data does nothing.
     */
    public void getTeacherLinkAccountInfo(GetInfoTeacherLinkAccountParam getInfoTeacherLinkAccountParam) {
        try {
            String companyId = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getTeacherLinkAccountInfo(getInfoTeacherLinkAccountParam, companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (getView() != null && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                TeacherLinkAccount teacherLinkAccount = GsonHelper.getGson().fromJson(serviceResult.getData(), TeacherLinkAccount.class);
                                if (teacherLinkAccount != null) {
                                    // The saved account replaces the stored one. Later calls such
                                    // as loadSurvey and prepareTeacherParameter read it through
                                    // getTeacherLinkAccountObject.
                                    MISACommon.saveTeacherLinkAcount(teacherLinkAccount);

                                    getView().showGroupEmpty();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Fetches the getGalnoNoInfo data for the cached company code. It reports every failure
     * through onRefreshFailed: a failed status, empty data, a stream error, an exception thrown in
     * onNext and an exception thrown while setting up the request.
     */
    public void getGalnoNoInfo() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getGalnoNoInfo(companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    GetMISAIDIInfoRes galnoNoInfoRes = GsonHelper.getGson().fromJson(serviceResult.getData(), GetMISAIDIInfoRes.class);
                                    // The parsed object goes to the view without a null check, so
                                    // the view must handle a null value parsed from a JSON null
                                    // payload.
                                    getView().showGalnoNoInfo(galnoNoInfoRes);


                                } else {
                                    getView().onRefreshFailed();
                                }
                            } else {
                                getView().onRefreshFailed();
                            }
                        }
                    } catch (Exception e) {
                        // The exception is logged before the view is told, so the log holds the
                        // error even when no view is attached.
                        MISACommon.handleException(e);
                        if (getView() != null) {
                            getView().onRefreshFailed();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onRefreshFailed();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (getView() != null) {
                getView().onRefreshFailed();
            }
        }


    }

    /**
     * Fetches the school's new-feature notification and passes the raw data string to
     * showVersionMessage without parsing it. A failed status or empty data shows nothing, and a
     * stream error shows the toast.
     */
    public void getSchoolNotificationNewFeature(GetSchoolNotificationNewFeatureParam getSchoolNotificationNewFeatureParam) {
        try {
            SocialApi.getInstance().getSchoolNotifications(getSchoolNotificationNewFeatureParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (getView() != null && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                getView().showVersionMessage(serviceResult.getData());
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Fetches a device setting with the given parameter and caches its raw data string through
     * saveCacheSettingDevice. Saving needs an attached view and a successful status. Null data is
     * skipped, but an empty string passes the null check and is saved. Errors are ignored.
     */
    public void saveSettingDevice(final GetSettingDeviceParam param) {
        String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().getDeviceSetting(token, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult serviceResult) {
                if (getView() != null && serviceResult.isStatus()) {
                    if (serviceResult.getData() != null) {
                        MISACache.getInstance().saveCacheSettingDevice(serviceResult.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Asks whether the user has confirmed the agreement and passes the parsed response to
     * showAgreementStatus. A failed status does nothing. A stream error calls showLogoutDone.
     */
    public void validateUserConfirmAgreement(ValidateUserConfirmAgreementParam param) {
        try {
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().validateUserConfirmAgreement(param, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        {
                            if (serviceResult.isStatus()) {
                                // Null or empty data parses to null, and that null is passed on to
                                // showAgreementStatus.
                                ValidateUserConfirmAgreementResponse validateUserConfirmAgreementResponse = GsonHelper.getGson().fromJson(serviceResult.getData(), ValidateUserConfirmAgreementResponse.class);
                                getView().showAgreementStatus(validateUserConfirmAgreementResponse);
                            }
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showLogoutDone();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Checks whether this client version is supported. The request goes out without a company
     * code.
     */
    public void checkClientVersion(CheckClientVersionSupportV2Param param) {
        try {
            SisapApiService.getInstance().checkClientVersionSupport(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (getView() != null && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                // The flag is set before parsing, so it becomes true even if the
                                // parse below throws and the view is never updated.
                                MISACache.getInstance().putBooleanValue("KEY_CHECK_UPDATE_VERSION", true);
                                CheckClientVersionSupportV2Response checkClientVersionSupportV2Response = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckClientVersionSupportV2Response.class);
                                getView().showVersionSupport(checkClientVersionSupportV2Response);
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Checks whether a class group exists. Only a successful status with data "false" has a
     * visible effect. As with checkSchoolGroupExist there is no surrounding try, so setup
     * exceptions reach the caller.
     */
    public void checkClassGroupExist(CheckClassGroupExistParam checkClassGroupExistParam) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SocialApi.getInstance().checkClassGroupExists(checkClassGroupExistParam, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult serviceResult) {
                if (getView() != null) {
                    if (serviceResult.isStatus()) {
                        // Only "false" opens the agreement dialog, and a failed status does
                        // nothing visible.
                        if ("false".equals(serviceResult.getData())) {
                            getView().showAgreementDialog();
                        }
                    } else {
                        getView();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Stream errors still show the toast, even though a failed status shows
                    // nothing.
                    getView().showToast();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Verifies the equipment registration. Data of exactly "true" shows the update dialog, and a
     * stream error takes the same path. Any other successful payload and any failed status show
     * the empty new-feed state.
     */
    public void registerEquipment(CheckEquipmentRegisterParam checkEquipmentRegisterParam) {
        try {
            SisapApiService.getInstance().verifyEquipmentRegister(checkEquipmentRegisterParam, MISACache.getInstance().getStringValue("COMPANY_CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // The emptiness check keeps null data away from equals. "true" must
                            // match exactly, so "True" goes to showNewFeedEmpty.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData()) && serviceResult.getData().equals("true")) {
                                getView().showUpdateDialog();
                            } else {
                                getView().showNewFeedEmpty();
                            }
                        } else {
                            getView().showNewFeedEmpty();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showUpdateDialog();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Checks whether an equipment registration exists. Only a successful, non-empty payload whose
     * parse has isRedirect true calls showEquipmentExist. Every other outcome, stream errors
     * included, calls showRegisterSuccess.
     */
    public void checkExistEquipmentRegistration(CheckExistEquipmentRegistrationParam checkExistEquipmentRegistrationParam) {
        try {
            SisapApiService.getInstance().checkEquipmentRegistrationExists(checkExistEquipmentRegistrationParam, MISACache.getInstance().getStringValue("COMPANY_CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        {
                            if (serviceResult.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // Empty data is ruled out by the check above, but the parse
                                    // can still return null for the JSON literal null.
                                    CheckExistEquipmentRegistrationRes checkExistEquipmentRegistrationRes = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckExistEquipmentRegistrationRes.class);
                                    if (checkExistEquipmentRegistrationRes.isRedirect()) {
                                        getView().showEquipmentExist(checkExistEquipmentRegistrationRes);
                                    } else {
                                        getView().showRegisterSuccess();
                                    }
                                } else {
                                    getView().showRegisterSuccess();
                                }
                            } else {
                                getView().showRegisterSuccess();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showRegisterSuccess();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads the room registration grid setting into the warehouse settings cache. It uses the same
     * device-setting request as saveSettingDevice with a fixed config key and subsystem code, but
     * stores the result with saveCacheSettingEQWarehouse instead. Errors are ignored and the cache
     * keeps its previous value.
     */
    public void loadEquipmentWarehouseSetting() {
        GetSettingDeviceParam param = new GetSettingDeviceParam();
        param.setConfigKey("Grid_RoomRegistration");
        param.setSubSystemCode("RoomRegistration");
        String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().getDeviceSetting(token, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult serviceResult) {
                try {
                    if (getView() != null && serviceResult.isStatus()) {
                        if (serviceResult.getData() != null) {
                            // Only null data is skipped. An empty string is saved as is.
                            MISACache.getInstance().saveCacheSettingEQWarehouse(serviceResult.getData());

                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks an equipment return. Data of exactly "true" shows the update dialog, and so does a
     * stream error. Any other successful payload shows the load-failed state, and a failed status
     * shows nothing.
     */
    public void checkReturnEquipment(CheckReturnEquipmentParam checkReturnEquipmentParam) {
        try {
            SisapApiService.getInstance().checkReturnEquipment(checkReturnEquipmentParam, MISACache.getInstance().getStringValue("COMPANY_CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        {
                            if (serviceResult.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData()) && serviceResult.getData().equals("true")) {
                                    getView().showUpdateDialog();
                                } else {
                                    getView().showLoadFailed();
                                }

                            }
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {

                        getView().showUpdateDialog();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Loads the members of a conversation for the cached company code. A parsed MemberResult goes
     * to showMemberInfo. Stream errors show the toast, and failed statuses follow the same
     * message, exception, fallback order as the other methods, with school selection as the
     * fallback.
     */
    public void getConversationMembers(CoversationParameter coversationParameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getConversation(coversationParameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // A null or malformed member result falls back to school selection, the
                            // same as a failed status that has no message.
                            MemberResult memberResult = null;
                            // The parse has its own try so that a malformed payload is logged and
                            // leaves memberResult null, which then leads to school selection.
                            try {
                                memberResult = GsonHelper.getGson().fromJson(serviceResult.getData(), MemberResult.class);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                            if (memberResult != null) {
                                getView().showMemberInfo(memberResult);
                            } else {

                                getView().showSchoolSelection();
                            }

                        } else if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else {
                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    // A failed status with no message and a code other than
                                    // Exception shows the same school selection as an unparseable
                                    // payload.
                                    getView().showSchoolSelection();
                                }
                            }
                        }

                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showToast();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Only exceptions from building or subscribing the request reach this catch; callback
            // failures are handled inside the observer.
            MISACommon.handleException(e);
        }


    }
}
