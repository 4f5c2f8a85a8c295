/*
 * Binds BasePresenter to the group photo view, with no behavior added.
 */
package groupphoto

import app.base.BasePresenter

class GroupPhotoPresenter(view: GroupPhotoContract) :
    BasePresenter<GroupPhotoContract>(view) {
}
