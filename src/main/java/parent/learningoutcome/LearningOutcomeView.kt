/*
 * Callbacks the learning outcome presenter drives: a score list, an error or an empty result.
 */
package parent.learningoutcome

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.study.TableNotifyScore

interface LearningOutcomeView : LoadingView {

    fun showScores(response: ArrayList<TableNotifyScore>)

    fun showError()

    fun showEmpty()

}
