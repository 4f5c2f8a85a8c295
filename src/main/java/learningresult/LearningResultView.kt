/*
 * Callbacks driven by LearningResultPresenter: loading toggles, and a parsed result list that may
 * be null.
 */
package learningresult

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.LearningResult

interface LearningResultView : LoadingView {
    fun hideLoading()
    fun showLearningResults(results: ArrayList<LearningResult>?)
    fun showLoading()
}
