package app.homework

import app.base.LoadingView

/**
 * Submit callbacks from SubmitHomeWorkPresenter; only one of them is called per request.
 */
interface HomeWorkView : LoadingView {
    /**
     * call when submit homework success
     *
     */
    fun onSubmitSuccess()

    /**
     * call when submit homework failure
     *
     */
    fun onSubmitFailed()

    /**
     * call on file too large
     *
     */
    fun onFileTooLarge()

    /**
     * call when the submit request ends with an error
     *
     */
    fun onSubmitError()
}
