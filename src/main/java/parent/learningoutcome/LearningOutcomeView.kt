package parent.learningoutcome

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.study.TableRenlaTo

/**
 * Callbacks the presenter uses to deliver scores, an error or an empty result.
 */
interface LearningOutcomeView : LoadingView {

    fun showScores(response: ArrayList<TableRenlaTo>)

    fun showError()

    fun showEmpty()

}
