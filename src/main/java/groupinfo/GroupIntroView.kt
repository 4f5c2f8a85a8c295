/*
 * View contract for the group intro screen, adding nothing to LoadingView.
 */
package groupinfo

import app.base.LoadingView

interface GroupIntroView : LoadingView
