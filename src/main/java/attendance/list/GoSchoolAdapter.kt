/*
 * Binds each student's attendance summary into a swipeable list row. The row shows the avatar,
 * name, and arrival and departure times, plus either the attendance block or a leave-school panel.
 * The adapter sets up the swipe layout and then delegates to the view holder. The holder sets all
 * views on every bind and attaches new listeners, so the GoSchoolListener methods receive the
 * row's current item. The arrival and departure delete actions are shown only when that attendance
 * is dated today.
 */
package attendance.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ui.disableTemporarily
import com.daimajia.swipe.SwipeLayout
import kotlinx.android.synthetic.main.item_child_go_school.view.*
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class GoSchoolAdapter(var listener: GoSchoolListener) :
    BaseAdapter2<GetListStudentAttendanceByPictureByTeacherResponse, GoSchoolAdapter.GoSchoolViewHolder>() {

    interface GoSchoolListener {
        fun onLeaveSchool(item: GetListStudentAttendanceByPictureByTeacherResponse)
        fun onDeleteCome(item: GetListStudentAttendanceByPictureByTeacherResponse)
        fun onDeleteGetHome(item: GetListStudentAttendanceByPictureByTeacherResponse)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GoSchoolViewHolder, item: GetListStudentAttendanceByPictureByTeacherResponse) {
        with(holder.itemView) {
            // Swipe setup repeats on every bind. Both the right and left drag edges reveal the
            // same lnDeleteComeAndAbout view, which is pulled out together with the row content.
            swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, lnDeleteComeAndAbout)
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, lnDeleteComeAndAbout)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoSchoolViewHolder {
        val v = inflater.inflate(R.layout.item_child_go_school, parent, false)
        return GoSchoolViewHolder(v, listener)
    }

    class GoSchoolViewHolder(itemView: View, var listener: GoSchoolListener) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: GetListStudentAttendanceByPictureByTeacherResponse) {
            with(itemView) {
                tvName.text = item.fullName
                if (!MISACommon.isNullOrEmpty(item.nickName)) {
                    tvNickName.visibility = View.VISIBLE
                    tvNickName.text = item.nickName
                } else tvNickName.visibility = View.GONE

                // The avatar URL is built from the student ID, and setCircleImage is given
                // ic_avatar_default as its default drawable.
                val urlImage = MISACommon.getURLImageStudent(item.studentID)
                ViewUtils.setCircleImage(ivAvatar, urlImage, R.drawable.ic_avatar_default)

                // An Allow or UnAllow comment type hides the arrival and departure block and shows
                // the leave-school panel; any other value does the reverse.
                if (item.commentType == CommonEnum.EnumStatusCheck.Allow.getValue() || item.commentType == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                    lnComeAndAbout.visibility = View.GONE
                    lnLeaveSchool.visibility = View.VISIBLE
                } else {
                    lnComeAndAbout.visibility = View.VISIBLE
                    lnLeaveSchool.visibility = View.GONE
                }

                // Each time label appears only when its time is non-null, showing hours and
                // minutes such as 07:45.
                if (item.goClassAttendenceTime != null) {
                    tvDateCome.visibility = View.VISIBLE
                    tvDateCome.text = MISACommon.convertDateToString(item.goClassAttendenceTime, "HH:mm")
                } else tvDateCome.visibility = View.GONE

                if (item.goHomeAttendenceTime != null) {
                    tvDateAbout.visibility = View.VISIBLE
                    tvDateAbout.text = MISACommon.convertDateToString(item.goHomeAttendenceTime, "HH:mm")
                } else tvDateAbout.visibility = View.GONE

                // A goClass of exactly 1 shows the arrival title and delete action. Any other
                // value hides the delete action with GONE but the title with INVISIBLE, so the
                // title still takes up its space in the row.
                if (item.goClass == 1) {
                    lnDeleteCome.visibility = View.VISIBLE
                    lnTitleComeClass.visibility = View.VISIBLE
                } else {
                    lnDeleteCome.visibility = View.GONE
                    lnTitleComeClass.visibility = View.INVISIBLE
                }

                if (item.goHome == 1) {
                    lnTitleGetHome.visibility = View.VISIBLE
                    lnDeleteGetHome.visibility = View.VISIBLE
                } else {
                    lnDeleteGetHome.visibility = View.GONE
                    lnTitleGetHome.visibility = View.INVISIBLE
                }

                // This date check runs after the goClass check and overrides lnDeleteCome. The
                // action shows only when the arrival date in dd/MM/yyyy equals today's, whatever
                // goClass holds; the departure check below works the same way.
                if (MISACommon.convertDateToString(item.goClassAttendenceTime, "dd/MM/yyyy") == MISACommon.convertDateToString(
                        MISACommon.getCurrentDay(),
                        "dd/MM/yyyy"
                    )
                ) {
                    lnDeleteCome.visibility = View.VISIBLE
                } else lnDeleteCome.visibility = View.GONE

                if (MISACommon.convertDateToString(item.goHomeAttendenceTime, "dd/MM/yyyy") == MISACommon.convertDateToString(
                        MISACommon.getCurrentDay(),
                        "dd/MM/yyyy"
                    )
                ) {
                    lnDeleteGetHome.visibility = View.VISIBLE
                } else lnDeleteGetHome.visibility = View.GONE

                lnLeaveSchool.setOnClickListener {
                    it.disableTemporarily()
                    listener.onLeaveSchool(item)
                }

                // Tapping the info area closes the swipe layout, sliding the revealed delete
                // actions back out of view.
                lnInfo.setOnClickListener {
                    it.disableTemporarily()
                    swipeLayout.close()
                }

                lnDeleteCome.setOnClickListener {
                    it.disableTemporarily()
                    listener.onDeleteCome(item)
                }

                lnDeleteGetHome.setOnClickListener {
                    it.disableTemporarily()
                    listener.onDeleteGetHome(item)
                }
            }
        }
    }
}
