/*
 * Contract that extends Presenter and declares no members of its own.
 */
package app.presenter

import app.base.Presenter

interface ContentPresenterContract : Presenter {
}
