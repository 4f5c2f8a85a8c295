/*
 * Renders each reminder in a list: the parent name, the child nickname, the date range, the
 * creation time, the content, a block that depends on status, and a horizontal strip of pictures.
 * bind writes every view on each call and clears or hides the ones an item lacks, so a recycled
 * row carries nothing over. Each ReminderViewHolder owns its own nested MultiTypeAdapter and
 * picture list. It also keeps the bound item, so a picture tap, which arrives through
 * ReminderPictureListener, resolves to the current reminder. Taps on the row, the picture strip or
 * a picture open DetailReminderActivity with KEY_REMINDER_ID, while a tap on the not-record block
 * goes to the ReminderListener instead.
 */
package reminder

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import typeregistry.FeatureOptionList
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.MessagePictureReminder
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.reminder.detailreminder.DetailReminderActivity
import vn.com.cyretro.sisapteacher.R

class ReminderAdapter(val callBack: ReminderListener) :
    BaseAdapter2<DetailReminderResponse, ReminderAdapter.ReminderViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ReminderViewHolder {
        val view = inflater.inflate(R.layout.item_reminder, parent, false)
        return ReminderViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bind(holder: ReminderViewHolder, item: DetailReminderResponse) {

        // This must be set on every bind. ReminderPictureListener is built once with this holder
        // and reads messageID from this field at click time, not from the item captured in this
        // call.
        holder.item = item

        //tên phụ huynh
        holder.itemView.findViewById<TextView>(ViewIds.tvNameParent).setText(
            Html.fromHtml(
                String.format(
                    holder.itemView.context.getString(R.string.name_parent_reminder), item.fullName
                )
            )
        )


        //tên con
        if (!MISACommon.isNullOrEmpty(item.nickName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNickName).setText(item.nickName)
            holder.itemView.findViewById<TextView>(ViewIds.tvNickName).visibility = View.VISIBLE
        } else {
            // Only visibility changes here. The old nickname text stays in the hidden view until a
            // later item supplies one.
            holder.itemView.findViewById<TextView>(ViewIds.tvNickName).visibility = View.GONE

        }

        //Ngày gửi thông báo
        var startDate: String = ""
        var endDate: String = ""


        // With no startDate the date text is cleared, so a recycled row never keeps the previous
        // item's date range.
        if (!MISACommon.isNullOrEmpty(item.startDate)) {
            // Dates arrive as "yyyy-MM-dd'T'HH:mm:ss" and are shown as "dd/MM/yyyy". An endDate is
            // considered only when a startDate exists.
            startDate = MISACommon.convertDateToString(
                MISACommon.convertStringToDate(
                    item.startDate,
                    "yyyy-MM-dd'T'HH:mm:ss"
                ), "dd/MM/yyyy"
            )

            if (!MISACommon.isNullOrEmpty(item.endDate)) {
                endDate = MISACommon.convertDateToString(
                    MISACommon.convertStringToDate(
                        item.endDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    ), "dd/MM/yyyy"     )          //nếu có ngày kết thúc
                // The comparison runs on the formatted day strings. Two timestamps with different
                // times on the same calendar day therefore show as a single date instead of a
                // "start - end" range.
                if (endDate == startDate) {         //nếu ngày bắt đầu bằng ngày kết thúc
                    holder.itemView.findViewById<TextView>(ViewIds.tvMessageForDay).setText(
                        String.format(
                            holder.itemView.context.getString(R.string.sent_from_date),
                            startDate
                        )
                    )
                } else {        //ngày bắt đầu khác ngày kết thúc
                    holder.itemView.findViewById<TextView>(ViewIds.tvMessageForDay).setText(
                        String.format(
                            holder.itemView.context.getString(R.string.sent_from_date),
                            "$startDate - $endDate"
                        )
                    )
                }
            } else {        // dùng bắt đầu thì ko có ngày kết thúc
                holder.itemView.findViewById<TextView>(ViewIds.tvMessageForDay).setText(
                    String.format(
                        holder.itemView.context.getString(R.string.sent_from_date),
                        startDate
                    )
                )
            }
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvMessageForDay).setText("")
        }



        //Ngày, giờ gửi thông báo
        val createdDate =
            MISACommon.convertStringToDate(item.createdDate, "yyyy-MM-dd'T'HH:mm:ss")
        // Both strings come from the same parsed creation time, and the resource receives the time
        // first, then the date.
        val date = MISACommon.convertDateToString(createdDate, "dd/MM/yyyy")
        val time = MISACommon.convertDateToString(createdDate, "HH:mm")



        holder.itemView.findViewById<TextView>(ViewIds.tvCreateDateNotRecord).setText(
            String.format(
                holder.itemView.context.getString(R.string.sent_create_date_reminder), time, date
            )
        )


        // tvCreateDateRecord gets the same text as tvCreateDateNotRecord above. The status branch
        // below shows tvCreateDateNotRecord only for the notRecord status.
        val createdDateRecord = MISACommon.convertStringToDate(
            item.createdDate,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        val dateRecord =
            MISACommon.convertDateToString(createdDateRecord, "dd/MM/yyyy")
        val timeRecord =
            MISACommon.convertDateToString(createdDateRecord, "HH:mm")

        holder.itemView.findViewById<TextView>(ViewIds.tvCreateDateRecord).setText(
            String.format(
                holder.itemView.context.getString(R.string.sent_create_date_reminder),
                timeRecord,
                dateRecord
            )
        )


        //nội dung thông báo
        if (!MISACommon.isNullOrEmpty(item.content)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(item.content)
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).setText("")
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).visibility = View.GONE

        }




        //đã nhận được thông báo
        if (item.status == CommonEnum.TypeStatusReminder.notRecord.value) {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnRecord).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnNotRecord).visibility =
                View.VISIBLE

            holder.itemView.findViewById<TextView>(ViewIds.tvCreateDateNotRecord).visibility =
                View.VISIBLE


        } else {

            holder.itemView.findViewById<LinearLayout>(ViewIds.lnNotRecord).visibility = View.GONE
            holder.itemView.findViewById<TextView>(ViewIds.tvCreateDateNotRecord).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnRecord).visibility = View.VISIBLE
        }


        //danh sách ảnh
        holder.itemView.findViewById<RecyclerView>(ViewIds.rvImageData)
            .layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        // The layout manager is replaced on each bind. The adapter is the holder's own instance,
        // created once along with the holder.
        holder.itemView.findViewById<RecyclerView>(ViewIds.rvImageData)
            .adapter = holder.adapter



        if (item.messagePicture.isNotEmpty()) {

            holder.itemView.findViewById<RecyclerView>(ViewIds.rvImageData).visibility = View.VISIBLE

            // Clearing before adding replaces the previous item's pictures instead of appending to
            // them, and because the whole list changes at once, notifyDataSetChanged is used. When
            // messagePicture is empty the strip is only hidden, and the old pictures stay in
            // holder.pictures.
            holder.pictures.clear()
            holder.pictures.addAll(item.messagePicture)

            holder.adapter?.setItems(holder.pictures)
            holder.adapter?.notifyDataSetChanged()

        } else {
            holder.itemView.findViewById<RecyclerView>(ViewIds.rvImageData).visibility  = View.GONE
        }


        // The row and the picture strip both open the detail screen with messageID. These
        // listeners capture this bind's item, which is why they are set again on each bind.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(holder.itemView.context, DetailReminderActivity::class.java)
            intent.putExtra("KEY_REMINDER_ID", item.messageID)
            holder.itemView.context.startActivity(intent)

        }

        holder.itemView.findViewById<RecyclerView>(ViewIds.rvImageData).setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(holder.itemView.context, DetailReminderActivity::class.java)
            intent.putExtra("KEY_REMINDER_ID", item.messageID)
            holder.itemView.context.startActivity(intent)
        }


        // The not-record block hands the item to the ReminderListener instead of opening the
        // detail screen.
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnNotRecord).setOnClickListener {
            onNotRecordClick(item, it)
        }
    }

    private fun onNotRecordClick(item: DetailReminderResponse, view: View) {
        view.disableTemporarily()
        callBack.onReminderClick(item)
    }

    class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: DetailReminderResponse? = null
        /**
         * Storage for each holder, reused across binds. bind clears and refills it for each item
         * that has pictures.
         */
        var pictures = FeatureOptionList()

        /**
         * Each holder builds its own MultiTypeAdapter, in which MessagePictureReminder rows use
         * PictureReminderAdapter. The listener is tied to this holder so that a picture tap can
         * find the holder's current item.
         */
        var adapter: MultiTypeAdapter? = MultiTypeAdapter().apply {
            register(
                MessagePictureReminder::class.java,
                PictureReminderAdapter(
                    ReminderPictureListener(itemView, this@ReminderViewHolder)
                )

            )
        }

        // Opens the reminder detail screen when a picture of the item is tapped
        class ReminderPictureListener(
            val view: View,
            val holder: ReminderViewHolder
        ) : PictureReminderAdapter.PictureReminderListener {
            /**
             * The context comes from the view captured at construction, and the item is read from
             * the holder at click time, so it reflects the latest bind.
             */
            override fun onPictureClick() {
                val intent = Intent(view.context, DetailReminderActivity::class.java)
                intent.putExtra("KEY_REMINDER_ID", holder.item?.messageID)
                view.context.startActivity(intent)
            }
        }
    }

    /**
     * Called with the tapped item when its not-record block is clicked, instead of opening the
     * detail screen.
     */
    interface ReminderListener {
        fun onReminderClick(item: DetailReminderResponse)
    }

}
