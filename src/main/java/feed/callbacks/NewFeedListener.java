/*
 * Callbacks a news feed screen implements for loading and empty states, errors and messages,
 * refreshing, reloading, clearing, paging and scrolling the feed, showing a feed response, and
 * showing equipment registration check data.
 */
package feed.callbacks;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;

public interface NewFeedListener extends LoadingView {
    void showLoading();

    void hideLoading();

    void showEmptyState();

    void refreshFeed();

    void showEquipmentCheckStatus(CheckExistEquipmentRegistrationRes data);

    void hideEmptyState();

    void showEquipmentCheckResult(CheckExistEquipmentRegistrationRes data);

    void clearFeed();

    void showMessage(String message);

    void showError();

    void loadMore();

    void scrollToTop();

    void reloadFeed();

    void showNewFeed(NewFeedRespone newFeedRespones);
}
