/*
 * Hosts a comment screen by placing a StudentPrimaryCommentFragment into the flComment container,
 * and turns the toolbar's left icon into a help button. initViews wires the help icon. initData
 * then styles the toolbar, may show a one-time help dialog, and loads the fragment. The presenter
 * is a ContractPresenter bound to this activity as its view.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.studentprimarycomment

import android.graphics.Color
import app.base.PermissionActivity2
import contract.ContractPresenter
import contract.PresenterContract
import contract.ViewContract
import db.RealmController
import kotlinx.android.synthetic.main.activity_student_primary_comment2.*
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary.StudentPrimaryCommentFragment
import vn.com.cyretro.sisapteacher.R

class StudentPrimaryComment2Activity : PermissionActivity2<PresenterContract>(),ViewContract{
    override fun createPresenter(): PresenterContract {
       return ContractPresenter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_student_primary_comment2
    }

    override fun initViews() {
        toolbarComment.setLeftIconVisible(true)
        toolbarComment.setLeftIconDrawable(this, R.drawable.ic_help_all)
        toolbarComment.setOnClickIconLeft { view ->
            view.disableTemporarily()
            MISACommon.openHelpAll(CommonEnum.NameActivityHelp.Comment.value, this)
        }
    }
    private fun setupToolbar() {
        toolbarComment.setIconBackResource(R.drawable.ic_back_v3_white)
        toolbarComment.setBackground(0)
        toolbarComment.setColorTitle(Color.WHITE)
        MISACommon.setFullStatusBar(this)
        // The help record is looked up under the key "1". The dialog appears only when this
        // screen's isComment flag is still false and the cached KEY_FIRST_SHOW_HELP_ALL flag is
        // true.
        val helpAll = RealmController.getInstance().getShowHelp("1")
        // Show the help dialog once for this screen
        if (!helpAll.isComment
            && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            val helpAllDialog = HelpAllDialog()
            helpAllDialog.showDialog(supportFragmentManager)
            // The flag is set and saved right after the dialog is shown, so later visits skip it.
            helpAll.isComment = true
            RealmController.getInstance().saveShowHelp(helpAll)
        }
    }

    override fun initData() {
        setupToolbar()
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragment = StudentPrimaryCommentFragment.newInstance()
        // replace, not add, leaves a single fragment in flComment even if initData runs again.
        ft?.replace(R.id.flComment,fragment)
        ft?.commit()
    }
}
