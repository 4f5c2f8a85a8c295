/*
 * View contract for ModulePresenter; declares nothing beyond LoadingView.
 */
package module

import app.base.LoadingView

interface ModuleView : LoadingView {
}
