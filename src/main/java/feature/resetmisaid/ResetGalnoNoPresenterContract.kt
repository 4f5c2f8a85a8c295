package feature.resetmisaid

import app.base.Presenter
import vn.com.cyretro.sisap.enties.galnono.resetmisaid.ResetGALNONOParam

interface ResetGalnoNoPresenterContract : Presenter {
    /**
     * Sends the reset request; the outcome comes back through ResetGalnoNoView.
     */
    fun resetGalnoNo(resetGALNONOParam: ResetGALNONOParam)
}
