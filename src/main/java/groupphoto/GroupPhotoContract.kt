/*
 * View contract for the group photo screen, adding nothing to LoadingView.
 */
package groupphoto

import app.base.LoadingView

interface GroupPhotoContract : LoadingView
