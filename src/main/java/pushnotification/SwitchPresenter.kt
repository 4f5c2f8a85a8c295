/*
 * Contract for saving a string switch option and loading it back.
 */
package pushnotification

import app.base.Presenter

interface SwitchPresenter: Presenter {
    fun saveSwitchOption(valueOption: String)
    fun loadSwitchOption()
}
