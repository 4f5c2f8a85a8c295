/*
 * View contract that only inherits LoadingView and declares nothing of its own.
 */
package base

import app.base.LoadingView

interface AppView: LoadingView {
}
