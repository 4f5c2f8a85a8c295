/*
 * Binds a list of employee rows, each showing a borrow status, a creation date, a name and a
 * choose icon, and turns taps into callbacks. Each bind redraws every field from the item and sets
 * fresh click listeners that capture that item, so a recycled row acts only on what it currently
 * shows. Tapping the row or the choose icon toggles the item's isChoose, redraws the icon and
 * passes the item to onItemClick. Tapping the next arrow hands the item to ItemCallback instead
 * and does not change isChoose.
 */
package teacher.department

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
import vn.com.cyretro.sisapteacher.R

class DepartmentAdapter(
    var context: Context?,
    var onItemClick: ((GetAllEmployeeBySessionAndRoomResponse?) -> Unit)?,
    var callback: ItemCallback
) : ItemAdapter<GetAllEmployeeBySessionAndRoomResponse>(context) {

    /**
     * Receives the item when its next arrow is tapped; this is the only route for that tap and is
     * kept apart from the toggle lambda.
     */
    interface ItemCallback {
        fun onItemSelected(item: GetAllEmployeeBySessionAndRoomResponse?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            DepartmentViewHolder {
        // onItemClick is passed on as the holder's onCheckChanged, so the same lambda serves both
        // the row tap and the choose-icon tap.
        return DepartmentViewHolder(
            inflater.inflate(
                R.layout.item_teacher_department, parent, false
            ),
            onCheckChanged = onItemClick, callback
        )
    }

    class DepartmentViewHolder(
        itemView: View,
        var onCheckChanged: ((
            GetAllEmployeeBySessionAndRoomResponse?
        ) -> Unit)?,
        var callback: DepartmentAdapter.ItemCallback

    ) : ItemViewHolder<GetAllEmployeeBySessionAndRoomResponse>(itemView) {

        override fun initViews(itemView: View) {

        }

        /**
         * The lint suppressions cover the direct Resources.getDrawable calls and the date text
         * built by string concatenation.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        override fun bind(
            item: GetAllEmployeeBySessionAndRoomResponse?,
            position: Int
        ) {
            try {
                // Only a state of exactly 1 gives the green not-borrowed label. Any other state,
                // such as 0 or 2, and a null item or null state all give the gray already-borrowed
                // label.
                if (item?.state == 1) {
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text =
                        itemView.context.getString(R.string.not_borrowed)
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(
                        itemView.context.resources.getColor(
                            R.color.colorGreen5
                        )
                    )
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setBackgroundResource(R.drawable.button_bg_green_light)
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text =
                        itemView.context.getString(R.string.already_borrowed)
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(
                        itemView.context.resources.getColor(
                            R.color.color_text_view_v3
                        )
                    )
                    itemView.findViewById<TextView>(ViewIds.tvSessionStatus)
                        .setBackgroundResource(R.drawable.button_bg_gray_light)
                }
                // The date text is set only when createdDate exists. A row with no date gets an
                // empty date text.
                if (item?.createdDate != null) {
                    // The prefix is joined to createdDate formatted as day/month/year followed by
                    // 24-hour hours and minutes.
                    itemView.findViewById<TextView>(ViewIds.tvDate).text =
                        "Ngày tạo: " + MISACommon.convertDateToString(
                            item.createdDate,
                            "dd/MM/yyyy HH:mm"
                        )
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvDate).text = ""
                }
                // check có được chọn hay không
                if (item?.isChoose == true) {
                    itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            itemView.context.resources.getDrawable(
                                R.drawable.ic_selected_choose_item
                            )
                        )
                } else {
                    itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            itemView.context.resources.getDrawable(
                                R.drawable.ic_un_choose
                            )
                        )
                }
                // As with the date, an empty name clears the last bound text.
                if (!MISACommon.isNullOrEmpty(item?.employeeName)) {
                    itemView.findViewById<TextView>(ViewIds.tvName).text =
                        item?.employeeName
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvName).text = ""
                }

                // Setting the listeners here, rather than in initViews, is what lets a reused
                // holder act on its newly bound item.
                itemView.findViewById<ImageView>(ViewIds.ivChoose)
                    .setOnClickListener {
                        onCheckClick(item, this, it)
                    }

                itemView.setOnClickListener {
                    onRowClick(item, this, it)
                }

                itemView.findViewById<ImageView>(ViewIds.ivNext).setOnClickListener {
                    onNextClick(this, item, it)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }

        /**
         * The handlers live in the companion and take the holder as a parameter, so they reach its
         * views and callbacks only through that argument.
         */
        companion object {

            /**
             * @des: click chọn item
             * */
            private fun onCheckClick(
                it: GetAllEmployeeBySessionAndRoomResponse?,
                holder: DepartmentViewHolder,
                view: View
            ) {
                // The toggle is driven by the item's flag, not by the icon: an unchosen item
                // becomes chosen, while a chosen item or a null one falls to the else branch,
                // which shows the empty icon.
                if (it != null && !it.isChoose) {
                    it.isChoose = true
                    holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            holder.itemView.context.resources.getDrawable(
                                R.drawable.ic_selected_choose_item
                            )
                        )
                } else {
                    // The safe call lets a null item reach this point without error, and the
                    // listener is then still invoked with null.
                    it?.isChoose = false
                    holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            holder.itemView.context.resources.getDrawable(
                                R.drawable.ic_un_choose
                            )
                        )
                }
                // The listener runs after both the flag and the icon are updated, so it sees the
                // item's new isChoose.
                holder.onCheckChanged?.invoke(it)
            }

            /**
             * @des: chọn item
             * */
            private fun onRowClick(
                it: GetAllEmployeeBySessionAndRoomResponse?,
                holder: DepartmentViewHolder,
                view: View
            ) {
                // This is the same toggle as onCheckClick, so tapping the row body and tapping the
                // icon have identical effects.
                if (it != null && !it.isChoose) {
                    it.isChoose = true
                    holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            holder.itemView.context.resources.getDrawable(
                                R.drawable.ic_selected_choose_item
                            )
                        )
                } else {
                    it?.isChoose = false
                    holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                        .setImageDrawable(
                            holder.itemView.context.resources.getDrawable(
                                R.drawable.ic_un_choose
                            )
                        )
                }
                holder.onCheckChanged?.invoke(it)
            }


            /**
             *  @des: click next item
             * */
            private fun onNextClick(
                it: DepartmentViewHolder,
                item: GetAllEmployeeBySessionAndRoomResponse?,
                view: View
            ) {
                // disableTemporarily is applied to the tapped arrow before the callback runs, and
                // isChoose is left unchanged.
                view.disableTemporarily()
                it.callback.onItemSelected(item)
            }
        }
    }
}
