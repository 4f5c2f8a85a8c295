/*
 * View contract that inherits LoadingView and declares no further callbacks.
 */
package app.presenter

import app.base.LoadingView

interface ContentView:LoadingView {

}
