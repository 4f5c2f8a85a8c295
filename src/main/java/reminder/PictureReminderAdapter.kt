/*
 * Binds reminder pictures into rows of a RecyclerView list, loading each item's picture URL into a
 * single image view and sending any row tap to the listener given at construction. BaseAdapter2
 * drives the flow: onCreateViewHolder inflates the row layout, bind fills it for each item, and a
 * tap runs through handleClick to PictureReminderListener.
 */
package reminder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.teacher.reminder.MessagePictureReminder
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class PictureReminderAdapter(var callBack: PictureReminderListener) :
    BaseAdapter2<MessagePictureReminder, PictureReminderAdapter.PictureViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PictureViewHolder {
        val view = inflater.inflate(R.layout.item_image_reminder, parent, false)
        return PictureViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: PictureViewHolder, item: MessagePictureReminder) {
        // Any exception thrown while binding goes to MISACommon.handleException instead of
        // propagating out of the adapter.
        try {

            // With a null or empty URL the image view is cleared, so a recycled holder
            // does not keep showing the previous item's picture.
            if (!MISACommon.isNullOrEmpty(item.pictureURL)) {
                ViewUtils.setImageUrl(
                    holder.itemView.findViewById<ImageView>(ViewIds.ivImageReminder),
                    item.pictureURL
                )
            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.ivImageReminder)
                    .setImageDrawable(null)
            }

            // The listener is replaced on every bind. The callback receives no item, so only the
            // listener object itself can know which reminder it serves.
            holder.itemView.setOnClickListener {
                handleClick(it)

            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun handleClick(view: View) {
        view.disableTemporarily()
        callBack.onPictureClick()
    }

    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface PictureReminderListener {
        fun onPictureClick()
    }

}
