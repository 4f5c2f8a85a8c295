/*
 * Callbacks a home-screen presenter uses to drive its view, with loading state inherited from
 * LoadingView. They cover group details, the unread count, the news feed and its comments,
 * agreement, app-version and equipment-registration checks, member info, logout and session
 * expiry, and generic message, alert, retry and failure states. Most take no arguments and just
 * switch the screen into a state; the rest pass a parsed response object or a value for the view
 * to render.
 */
package app.home;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.MemberResult;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.shareiamge.GroupDataDetailV2;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Response;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetMISAIDIInfoRes;

public interface HomeView extends LoadingView {
    void showNoNetwork();

    void showAgreementDialog();

    void showGroupEmpty();

    void showUpdateDialog();

    void onRefreshFailed();

    void showGroupDetail(GroupDataDetailV2 groupDataDetailV2);

    void hideRefresh();

    void showUnreadCount(int unReadCount);

    void showLogoutDone();

    void showGroupDetailV2(GroupDataDetailV2 itemGroup);

    void showAgreementStatus(ValidateUserConfirmAgreementResponse response);

    void showVersionMessage(String message);


    void showMemberInfo(MemberResult data);

    void showEquipmentExist(CheckExistEquipmentRegistrationRes checkExist);

    void onRefreshSuccess();

    void showRegisterSuccess();

    void showEquipmentRegistration(CheckExistEquipmentRegistrationRes checkExist);

    void showAlertMessage(String title, String message);

    void showVersionSupport(CheckClientVersionSupportV2Response checkSupportVersion);

    void showNewFeedEmpty();

    void showNoData();

    void showToast();

    void showConfirmDialog();

    void showEmptyNewFeed();

    void showSessionExpired();

    void showSchoolSelection();

    void showException();

    void showRetry();

    /**
     * Receives both the comment data and the feed item those comments belong to.
     */
    void showComments(CommentsData commentsData, NewFeedRespone newFeedRespone);

    void showNewFeedDetail();

    void showMessage(String message);

    void showLoadFailed();

    void showGalnoNoInfo(GetMISAIDIInfoRes info);

    void onActionCompleted();

    void onActionFailed();

    void onEquipmentRegisterChecked();
}
