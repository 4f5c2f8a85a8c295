/*
 * Presenter contract implemented by ViewBase, adding no members to Presenter.
 */
package app.ui.view

import app.base.Presenter

interface ViewContract : Presenter {

}
