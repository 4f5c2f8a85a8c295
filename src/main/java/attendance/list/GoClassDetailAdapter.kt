/*
 * Binds one student's attendance-by-picture record into a list row. The row shows the arrival and
 * departure photos and the check-in times with their notes, plus either a leave-school panel or
 * the photo panel, chosen by the record's comment type. The adapter only inflates rows and hands
 * each item to its view holder. The holder sets every view on each bind and attaches new click
 * listeners, so the three DetailCallBack methods always get the item that row is showing.
 */
package attendance.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ui.disableTemporarily
import kotlinx.android.synthetic.main.item_child_go_class_view_detail.view.*
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherViewModeResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * The callBack given here is copied into each view holder when it is created, so changing this
 * property later only reaches holders built after the change.
 */
class GoClassDetailAdapter(var callBack: DetailCallBack)
    : BaseAdapter2<GetListStudentAttendanceByPictureByTeacherViewModeResponse, GoClassDetailAdapter.GoClassDetailViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GoClassDetailViewHolder, item: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoClassDetailViewHolder {
        val v = inflater.inflate(R.layout.item_child_go_class_view_detail, parent, false)
        // Rows are inflated with attachToRoot false so that the RecyclerView, not the inflater,
        // adds them to the parent.
        return GoClassDetailViewHolder(v, callBack)
    }

    class GoClassDetailViewHolder(itemView: View, var callBack: DetailCallBack) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
            // Every view is set in both branches of each check below, because a recycled row keeps
            // whatever state the previous item left on it.
            with(itemView) {
                tvName.text = item.fullName
                if (!MISACommon.isNullOrEmpty(item.nickName)) {
                    tvNickName.text = item.nickName
                    tvNickName.visibility = View.VISIBLE
                } else {
                    tvNickName.visibility = View.GONE
                }

                // A comment type equal to Allow or UnAllow shows the leave-school panel in place
                // of the photo panel; any other value shows the photos.
                if (item.commentType == CommonEnum.EnumStatusCheck.Allow.getValue() ||
                        item.commentType == CommonEnum.EnumStatusCheck.UnAllow.getValue()
                ) {
                    lnLeaveSchool.visibility = View.VISIBLE
                    lnDetailImage.visibility = View.GONE
                } else {
                    lnLeaveSchool.visibility = View.GONE
                    lnDetailImage.visibility = View.VISIBLE
                }

                // A non-empty arrival URL loads the photo and hides the placeholder label. An
                // empty one clears the image so a recycled row does not keep another student's
                // photo. The delete icon visibility set here is later replaced by the date check
                // further down.
                if (!MISACommon.isNullOrEmpty(item.goClassImageURL)) {
                    ViewUtils.setImageUrl(ivCome, item.goClassImageURL)
                    ivDeleteComeImage.visibility = View.VISIBLE
                    tvGoClass.visibility = View.GONE
                } else {
                    ivCome.setImageDrawable(null)
                    ivDeleteComeImage.visibility = View.GONE
                    tvGoClass.visibility = View.VISIBLE
                }
                if (!MISACommon.isNullOrEmpty(item.goHomeImageURL)) {
                    ViewUtils.setImageUrl(ivAbout, item.goHomeImageURL)
                    ivDeleteAboutImage.visibility = View.VISIBLE
                    tvGetHome.visibility = View.GONE
                } else {
                    ivAbout.setImageDrawable(null)
                    ivDeleteAboutImage.visibility = View.GONE
                    tvGetHome.visibility = View.VISIBLE
                }

                // Both times start as empty strings and are formatted as hours and minutes only
                // when present, so a missing time adds nothing to the text built below.
                var goClassTime = ""
                var goHomeTime = ""
                if (item.goClassAttendenceTime != null) goClassTime =
                    MISACommon.convertDateToString(item.goClassAttendenceTime, "HH:mm")
                if (item.goHomeAttendenceTime != null) goHomeTime =
                    MISACommon.convertDateToString(item.goHomeAttendenceTime, "HH:mm")
                // Traced text rule: time 07:45 with note "late" gives "07:45 - late"; 07:45 with
                // no note gives "07:45"; a note with no time gives " - late"; neither gives empty
                // text on the darker background color.
                if (!MISACommon.isNullOrEmpty(item.goClassDescription)) {
                    tvDetailCome.text = "$goClassTime - ${item.goClassDescription}"
                    tvDetailCome.setBackgroundColor(context.resources.getColor(R.color.text_color_blue_dark_anpha))
                } else if (!MISACommon.isNullOrEmpty(goClassTime)) {
                    tvDetailCome.text = "$goClassTime"
                    tvDetailCome.setBackgroundColor(context.resources.getColor(R.color.text_color_blue_dark_anpha))
                } else {
                    tvDetailCome.text = ""
                    tvDetailCome.setBackgroundColor(context.resources.getColor(R.color.text_color_blue_dark_v2))
                }
                // Departure follows the same text rule as arrival, using the red color pair
                // instead of the blue one.
                if (!MISACommon.isNullOrEmpty(item.goHomeDescription)) {
                    tvDetailAbout.text = "$goHomeTime - ${item.goHomeDescription}"
                    tvDetailAbout.setBackgroundColor(context.resources.getColor(R.color.color_red_dark_anpha))
                } else if (!MISACommon.isNullOrEmpty(goHomeTime)) {
                    tvDetailAbout.text = "$goHomeTime"
                    tvDetailAbout.setBackgroundColor(context.resources.getColor(R.color.color_red_dark_anpha))
                } else {
                    tvDetailAbout.text = ""
                    tvDetailAbout.setBackgroundColor(context.resources.getColor(R.color.color_red_dark))
                }

                // The arrival attendance date and today's date are both formatted as dd/MM/yyyy
                // and compared as strings, so the delete icon is hidden for a record dated on any
                // other day. This runs after the image check, so it alone decides the icon's final
                // visibility.
                if (MISACommon.convertDateToString(item.goClassAttendenceTime, "dd/MM/yyyy") == MISACommon.convertDateToString(
                        MISACommon.getCurrentDay(),
                        "dd/MM/yyyy"
                    )
                ) {
                    ivDeleteComeImage.visibility = View.VISIBLE
                } else ivDeleteComeImage.visibility = View.GONE
                if (MISACommon.convertDateToString(item.goHomeAttendenceTime, "dd/MM/yyyy") == MISACommon.convertDateToString(
                        MISACommon.getCurrentDay(),
                        "dd/MM/yyyy"
                    )
                ) {
                    ivDeleteAboutImage.visibility = View.VISIBLE
                } else ivDeleteAboutImage.visibility = View.GONE

                //region Click
                lnLeaveSchool.setOnClickListener {
                    // Each listener captures the item from this bind and calls disableTemporarily
                    // on the clicked view before passing that item to the callback.
                    it.disableTemporarily()
                    callBack.onLeaveSchool(item)
                }
                ivDeleteComeImage.setOnClickListener {
                    it.disableTemporarily()
                    callBack.onDeleteCome(item)
                }
                ivDeleteAboutImage.setOnClickListener {
                    it.disableTemporarily()
                    callBack.onDeleteAbout(item)
                }
                //endregion
            }
        }
    }

    /**
     * Receives the three row actions: a tap on the leave-school panel, and taps on the arrival and
     * departure delete icons, each with the bound item.
     */
    interface DetailCallBack {
        fun onLeaveSchool(item: GetListStudentAttendanceByPictureByTeacherViewModeResponse)
        fun onDeleteCome(item: GetListStudentAttendanceByPictureByTeacherViewModeResponse)
        fun onDeleteAbout(item: GetListStudentAttendanceByPictureByTeacherViewModeResponse)
    }
}
