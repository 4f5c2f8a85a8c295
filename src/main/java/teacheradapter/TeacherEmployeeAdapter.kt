/*
 * Binds a list of employees, each row showing a status badge, creation date, avatar and name. The
 * adapter hands its listener and selection callback to every holder it creates. While binding, a
 * holder compares the row's employeeID with the signed-in teacher's linked employee ID, and only
 * on a match shows the next arrow and sets a row click. Tapping the arrow or the matching row
 * sends the bound employee to onEmployeeSelected. Any exception during binding is caught and
 * logged, so a failing row stops binding at that step.
 */
package teacheradapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.devicev2.GetAllEmployeeBySessionAndRoomResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class TeacherEmployeeAdapter(
    private var context: Context?, private var listener: ((GetAllEmployeeBySessionAndRoomResponse?) -> Unit)?,
    private var iCallBack: EmployeeSelectListener
)
    : ItemAdapter<GetAllEmployeeBySessionAndRoomResponse>(context) {

    /**
     * Receives the bound employee when the teacher's own row or its next arrow is tapped.
     */
    interface EmployeeSelectListener {
        fun onEmployeeSelected(status: GetAllEmployeeBySessionAndRoomResponse?)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TeacherEmployeeViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        return TeacherEmployeeViewHolder(
            inflater.inflate(
                R.layout.item_list_teacher_department,
                viewGroup,
                false
            ), listener, iCallBack
        )
    }

    class TeacherEmployeeViewHolder(
        itemView: View?,
        private var listener: ((GetAllEmployeeBySessionAndRoomResponse?) -> Unit)?,
        private var iCallBack: EmployeeSelectListener
    ) : ItemViewHolder<GetAllEmployeeBySessionAndRoomResponse>(itemView) {
        override fun initViews(itemView: View) {
        }

        private fun onStatusClick(employee: GetAllEmployeeBySessionAndRoomResponse?, view: View) {
            view.disableTemporarily()
            iCallBack.onEmployeeSelected(employee)
        }

        private fun onNextClick(employee: GetAllEmployeeBySessionAndRoomResponse?, view: View) {
            view.disableTemporarily()
            iCallBack.onEmployeeSelected(employee)
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "DefaultLocale")
        override fun bind(item: GetAllEmployeeBySessionAndRoomResponse?, position: Int) {
            try {
                // Only state 1 takes the green branch; any other state, or a null item, takes the
                // gray branch. Both branches set text, color and background, so a recycled row
                // keeps nothing from its previous item.
                val isBorrowed = (item != null && item.state == 1);
                if (isBorrowed) {
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setText(itemView.context.getString(R.string.not_borrowed))
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setTextColor(itemView.context.resources.getColor(R.color.colorGreen5))
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setBackgroundResource(R.drawable.button_bg_green_light)
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setText(itemView.context.getString(R.string.already_borrowed))
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setBackgroundResource(R.drawable.button_bg_gray_light)
                }
                // The date line is set only when createdDate is present; otherwise it is cleared.
                item?.createdDate?.let {
                    itemView.findViewById<TextView>(ViewIds.tvDate).setText(
                        "Ngày tạo: " + MISACommon.convertDateToString(
                            item?.createdDate,
                            "dd/MM/yyyy HH:mm"
                        )
                    )
                } ?: itemView.findViewById<TextView>(ViewIds.tvDate).setText("")
                // The avatar URL is derived from employeeID, with ic_avatar_default passed as the
                // default image.
                var url = MISACommon.getURLImageTeacher(item?.employeeID)
                ViewUtils.setCircleImage(
                    itemView.findViewById(ViewIds.ivAvatar),
                    url,
                    R.drawable.ic_avatar_default
                )
                // A blank name clears the text, for the same recycling reason.
                if (!MISACommon.isNullOrEmpty(item?.employeeName)) {
                    itemView.findViewById<TextView>(ViewIds.tvName).setText(item?.employeeName)
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvName).setText("")
                }
                // Only the signed-in teacher's own row can be opened
                if (item?.employeeID?.toLowerCase().equals(
                        MISACommon.getTeacherLinkAccountObject().eqV2EmployeeID.toLowerCase()
                    )
                ) {
                    itemView.findViewById<ImageView>(ViewIds.ivNext).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(ViewIds.ivNext).visibility = View.INVISIBLE
                }

                // The arrow listener is attached on every row, but only the teacher's own row
                // shows the arrow.
                itemView.findViewById<ImageView>(ViewIds.ivNext).setOnClickListener {
                    onStatusClick(
                        item,
                        it
                    )
                }
                // The employee IDs are compared without regard to case. A null employeeID yields
                // "null", which is not equal, so the row gets no click handler. Rows recycled from
                // the teacher's own row have their old click listener cleared.
                if (item?.employeeID?.toLowerCase().equals(
                        MISACommon.getTeacherLinkAccountObject().eqV2EmployeeID.toLowerCase()
                    )
                ) {
                    itemView.setOnClickListener { onNextClick(item, it) }
                } else {
                    itemView.setOnClickListener(null)
                }

            } catch (e: Exception) {
                // Steps after the one that threw are not applied, so the row may keep values from
                // the item it showed before.
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }

        }
    }
}
