/*
 * Callbacks the presenter calls on the main thread to report deletion and management outcomes,
 * plus LoadingView's contract.
 */
package ui.groupmember;

import app.base.LoadingView;

public interface GroupMemberView  extends LoadingView {

    void onDeleteMemberFail();

    void onDeleteMemberSuccess();

    void onSetManagerSuccess();

    void onServerUpdateError();

    void onRevokeManagerSuccess();

    void showErrorMessage(String message);

    void onException();

    void onSetManagerFail();

    void onRevokeManagerFail();
}
