/*
 * Marks the home screen's presenter as a Presenter type.
 */
package app.contract

import app.base.Presenter

interface HomePresenter : Presenter
