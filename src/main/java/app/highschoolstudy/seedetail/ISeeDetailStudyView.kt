/*
 * Callbacks through which the study-detail presenter hands the screen its scores, a failure or an
 * error.
 */
package app.highschoolstudy.seedetail

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.study.TableNotifyScore

interface ISeeDetailStudyView : LoadingView {
    fun showScores(response: ArrayList<TableNotifyScore>)
    fun showFailure()
    fun onError()
}
