/*
 * Binds student attendance-by-picture records into list rows that show a name, an optional
 * nickname, a circular avatar and a selection toggle. The adapter only inflates the row layout and
 * passes each record to its view holder. The holder reads the record on every bind and writes
 * selection back into that same record. So the record's isSelect flag holds the selection, not the
 * row, and it survives row recycling.
 */
package app.attendance2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_sent_image_parent.view.*
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class StudentPictureAdapter :
    BaseAdapter2<GetListStudentAttendanceByPictureByTeacherResponse, StudentPictureAdapter.StudentPictureViewHolder>() {

    override fun onBindItem(holder: StudentPictureViewHolder, item: GetListStudentAttendanceByPictureByTeacherResponse) {
        holder.bind(item)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): StudentPictureViewHolder {
        return StudentPictureViewHolder(inflater.inflate(R.layout.item_sent_image_parent, parent, false))
    }

    class StudentPictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: GetListStudentAttendanceByPictureByTeacherResponse? = null
        fun bind(item: GetListStudentAttendanceByPictureByTeacherResponse) {
            this.item = item
            itemView.tvName.text = item.fullName
            // The nickname is hidden when it is null or empty, so a recycled row never keeps a
            // previous student's nickname.
            if (!MISACommon.isNullOrEmpty(item.nickName)) {

                itemView.tvNickName.text = item.nickName
                itemView.tvNickName.visibility = View.VISIBLE
            } else {
                itemView.tvNickName.visibility = View.GONE
            }
            // Without a student ID the avatar is reset to the default picture.
            if (!MISACommon.isNullOrEmpty(item.studentID)) {
                val urlImage: String = MISACommon.getURLImageStudent(
                    item.studentID
                )
                ViewUtils.setCircleImage(itemView.ivAvatarChild, urlImage, R.drawable.ic_avatar_default)
            } else {
                itemView.ivAvatarChild.setImageResource(R.drawable.ic_avatar_default)
            }
            // Selection takes priority over status: a selected record shows the chosen icon even
            // when its comment type is Allow or UnAllow.
            if (item.isSelect) {
                itemView.ivChoose.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_selected_choose_item))
                itemView.ivChoose.isEnabled = true
            } else if (item.commentType == CommonEnum.EnumStatusCheck.Allow.value || item.commentType == CommonEnum.EnumStatusCheck.UnAllow.value) {
                // Students that already have an Allow/UnAllow status cannot be chosen
                itemView.ivChoose.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_disable_item_v3))
                // A disabled view delivers no clicks, so the listener below cannot toggle these
                // rows.
                itemView.ivChoose.isEnabled = false
            } else {
                itemView.ivChoose.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_un_choose))
                itemView.ivChoose.isEnabled = true
            }

            // Flips the flag on the bound record and swaps the icon in place without notifying the
            // adapter. For example, the first tap selects the row and a second tap clears it.
            itemView.ivChoose.setOnClickListener { view ->
                if (!item.isSelect) {
                    item.isSelect = true
                    itemView.ivChoose.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_selected_choose_item))
                } else {
                    item.isSelect = false
                    itemView.ivChoose.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_un_choose))
                }
            }
        }

    }
}
