/*
 * Marker presenter contract that extends Presenter with no members of its own; BaseViewPresenter
 * implements it.
 */
package app.mvp.base

import app.base.Presenter

interface ViewPresenterContract : Presenter{
}
