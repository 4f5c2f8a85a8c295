/*
 * View contract that ViewBase receives, adding no members to LoadingView.
 */
package app.ui.view

import app.base.LoadingView

interface ViewHostContract : LoadingView {

}
