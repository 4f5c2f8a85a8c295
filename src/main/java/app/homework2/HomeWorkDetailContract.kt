/*
 * Presenter contract with one call that loads a homework's attached files.
 */
package app.homework2

import app.base.Presenter
import vn.com.cyretro.sisap.enties.HomeWork

interface HomeWorkDetailContract : Presenter {
    fun loadHomeWorkFiles(work: HomeWork?)
}
