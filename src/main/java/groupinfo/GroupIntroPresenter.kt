/*
 * Presenter for the group intro screen that adds nothing to BasePresenter.
 */
package groupinfo

import app.base.BasePresenter

class GroupIntroPresenter(view: GroupIntroView):BasePresenter<GroupIntroView>(view) {
}
