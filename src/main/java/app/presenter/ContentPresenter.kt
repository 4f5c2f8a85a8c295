/*
 * Connects a ContentView to BasePresenter and implements ContentPresenterContract without adding
 * members.
 */
package app.presenter

import app.base.BasePresenter

class ContentPresenter(view: ContentView): BasePresenter<ContentView>(view), ContentPresenterContract {
}
