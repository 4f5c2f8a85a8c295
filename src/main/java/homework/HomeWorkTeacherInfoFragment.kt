/*
 * Shows the teacher's information and the details of one homework: name, phone, avatar, content,
 * comment, score and deadline. The homework is handed in through newInstance, and initViews asks
 * HomeWorkTeacherInfoPresenter to load its detail. The presenter drives a non-cancelable loading
 * dialog through showProgress and hideProgress, then calls showDetail. showDetail fills the views
 * and posts the detail on the default EventBus.
 */
package homework

import android.text.Html
import android.text.TextUtils
import android.view.View
import app.base.PresenterFragment
import org.greenrobot.eventbus.EventBus
import widget.LoadingDialog
import kotlinx.android.synthetic.main.fragment_homework_teacher_info.*
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.HomeWorkDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HomeWorkTeacherInfoFragment : PresenterFragment<HomeWorkDetailContract>(), HomeWorkTeacherInfoView {
    override fun createPresenter(): HomeWorkDetailContract = HomeWorkTeacherInfoPresenter(this)

    private lateinit var progressDialog: LoadingDialog

    private var homeWorkDetail: HomeWorkDetail? = null

    private var homeWork: HomeWork? = null

    /**
     * The homework goes into a plain field before the fragment is attached, and initViews later
     * reads it from there.
     */
    companion object {
        fun newInstance(homework: HomeWork?) =
            HomeWorkTeacherInfoFragment().also { fragment ->
                fragment.setHomeWork(homework)

            }
    }

    private fun setHomeWork(homework: HomeWork?) {
        this.homeWork = homework
    }

    override fun getLayoutResId(): Int = R.layout.fragment_homework_teacher_info

    /**
     * Runs the load with whatever newInstance stored; a null homework makes the presenter fall
     * back to the cached student info.
     */
    override fun initViews() {
        presenter.loadDetail(homeWork)
    }

    override fun bindViews(view: View) {
        // The dialog exists only after bindViews, so showProgress and hideProgress check
        // isInitialized and do nothing if they are called earlier.
        progressDialog = LoadingDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.dismiss()

    }

    override fun hideProgress() {
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * A null detail clears the name and phone and hides the content, comment and score sections,
     * because each of those values is then null.
     */
    override fun showDetail(detail: HomeWorkDetail?) {
        homeWorkDetail = detail
        tvTeacherName.text = homeWorkDetail?.teacherInfo?.FullName
        tvTeacherPhone.text = homeWorkDetail?.teacherInfo?.Mobile
        val homeWorkInfo = homeWorkDetail?.homeWorkInfo?.Content
        // Visibility depends on the content, which is also the text shown, so the section is
        // hidden only when there is no content.
        if (TextUtils.isEmpty(homeWorkInfo)) {
            tvContent.visibility = View.GONE
            labelContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            labelContent.visibility = View.VISIBLE
            // Content and comment are HTML strings and are rendered as styled text, not shown raw.
            tvContent.text = Html.fromHtml(homeWorkDetail?.homeWorkInfo?.Content)
        }
        val htmlComment = homeWorkDetail?.homeWorkInfo?.Comment
        if (TextUtils.isEmpty(htmlComment)) {
            tvComment.visibility = View.GONE
            labelComment.visibility = View.GONE
        } else {
            tvComment.visibility = View.VISIBLE
            labelComment.visibility = View.VISIBLE
            tvComment.text = Html.fromHtml(homeWorkDetail?.homeWorkInfo?.Comment)
        }
        val score = homeWorkDetail?.homeWorkInfo?.Score
        if (TextUtils.isEmpty(score)) {
            tvScore.visibility = View.GONE
            labelScore.visibility = View.GONE
        } else {
            tvScore.visibility = View.VISIBLE
            labelScore.visibility = View.VISIBLE
            tvScore.text = homeWorkDetail?.homeWorkInfo?.Score
        }
        // Other components subscribed to HomeWorkDetail on the default bus receive the same object
        // that was just displayed.
        EventBus.getDefault().post(homeWorkDetail)
        val dateLine = homeWorkDetail?.homeWorkInfo?.ExpireDate
        // ExpireDate is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as hour:minute,
        // then the word ngày, then day/month/year.
        val dateTime = MISACommon.convertStringToDate(dateLine, "yyyy-MM-dd'T'HH:mm:ss")
        tvDateline.text = MISACommon.convertDateToString(dateTime, "HH:mm 'ngày' dd/MM/yyyy")
        // The avatar URL comes from the teacher's EmployeeID, and ic_avatar_default is passed as
        // the fallback image.
        val urlImageTeacher = MISACommon.getURLImageTeacher(homeWorkDetail?.teacherInfo?.EmployeeID)
        ViewUtils.setCircleImage(
            ivAvatar,
            urlImageTeacher,
            R.drawable.ic_avatar_default
        )
    }

    override fun showProgress() {
        if (::progressDialog.isInitialized && !progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Deliberately empty; loading here is shown through progressDialog via showProgress and
     * hideProgress.
     */
    override fun setLoading(loading: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
