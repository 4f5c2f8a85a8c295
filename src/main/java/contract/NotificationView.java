package contract;

import app.base.LoadingView;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * What NotificationPresenter tells the notification list screen.
 */
public interface NotificationView extends LoadingView {

    /**
     * The post a group notification names has been loaded.
     */
    void openNewsFeedDetail(NewFeedRespone data);

    void showErrorMessage(String message);

    void showExceptionToast();

    void showServerUpdateToast();
}
