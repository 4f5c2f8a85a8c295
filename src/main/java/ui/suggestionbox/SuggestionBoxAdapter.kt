/*
 * Renders FeedBack entries as suggestion-box cards through BaseAdapter2, which calls
 * createViewHolder once per holder and bindViewHolder for each item shown. Each bind formats the
 * confirmation time, shows or hides the status label by tab, styles the card as confirmed or
 * pending, and parses the picture JSON into up to three thumbnails plus an overflow count. It then
 * attaches click handlers. The confirm area reports the item to the OnFeedBackClickListener given
 * at construction, and tapping the card opens DetailFeedBackActivity. Because RecyclerView reuses
 * holders, most view states are set in both branches so that no earlier item's state remains.
 */
package ui.suggestionbox

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBackImage
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.teacher.common.feedback.detailfeedback.DetailFeedBackActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class SuggestionBoxAdapter constructor(val callback: OnFeedBackClickListener) :
    BaseAdapter2<FeedBack, SuggestionBoxAdapter.ViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the returned item view itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_suggestion_box, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindViewHolder(holder: ViewHolder, item: FeedBack) {
        // Parses confirmTime with the pattern yyyy-MM-dd'T'HH:mm:ss and redisplays it as HH:mm,
        // dd/MM/yyyy. When confirmTime is null or empty, the time text is not set here.
        if (!MISACommon.isNullOrEmpty(item.confirmTime)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvTime)
                .setText(
                    MISACommon.convertDateToString(
                        MISACommon.convertStringToDate(
                            item.confirmTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        ),
                        "HH:mm, dd/MM/yyyy"
                    )
                )
        }
        // The status label is visible only when the item's currentTab equals the all value, and
        // every other tab hides it.
        if (item.currentTab == CommonEnum.TypeSuggestionBox.all.value)
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).visibility = View.VISIBLE
        else {
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(ViewIds.tvContent).text = item.content

        // A confirmed status hides the confirm action and colours the label with colorPrimary. Any
        // other status shows the action and uses the pending label in the text_note_time_table
        // colour.
        if (item.status == CommonEnum.TypeSuggestionBox.confirm.value) {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnConfirm).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).text = "Đã ghi nhận"
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).setTextColor(
                holder.itemView.context.resources.getColor(R.color.colorPrimary)
            )
        } else {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnConfirm).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).text = "Chờ ghi nhận"
            holder.itemView.findViewById<TextView>(ViewIds.tvStatus).setTextColor(
                holder.itemView.context.resources.getColor(R.color.text_note_time_table)
            )
        }
        // feedbackPictureString holds a JSON array of FeedBackImage. FeedBackImageListType
        // supplies the element type, so that Gson builds FeedBackImage objects.
        if (!MISACommon.isNullOrEmpty(item.feedbackPictureString)) {
            val list = GsonHelper.getGson()
                .fromJson<ArrayList<FeedBackImage>>(
                    item.feedbackPictureString,
                    FeedBackImageListType().type
                )
            if (list != null && list.size > 0) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnViewImage).visibility =
                    View.VISIBLE
                // Thumbnails are filled in list order, with at most three shown. For example, a
                // list of 5 fills images 0, 1 and 2 and shows the badge "+2".
                if (list.size >= 1) {
                    holder.itemView.findViewById<CardView>(ViewIds.cvOne).visibility = View.VISIBLE
                    ViewUtils.setImageUrl(
                        holder.itemView.findViewById<ImageView>(ViewIds.ivOne),
                        list[0].pictureURL
                    )
                } else {
                    holder.itemView.findViewById<CardView>(ViewIds.cvOne).visibility = View.GONE
                }
                if (list.size >= 2) {
                    holder.itemView.findViewById<CardView>(ViewIds.cvTwo).visibility = View.VISIBLE
                    ViewUtils.setImageUrl(
                        holder.itemView.findViewById<ImageView>(ViewIds.ivTwo),
                        list[1].pictureURL
                    )
                } else {
                    holder.itemView.findViewById<CardView>(ViewIds.cvTwo).visibility = View.GONE
                }
                if (list.size >= 3) {
                    holder.itemView.findViewById<CardView>(ViewIds.cvThree).visibility = View.VISIBLE
                    ViewUtils.setImageUrl(
                        holder.itemView.findViewById<ImageView>(ViewIds.ivThree),
                        list[2].pictureURL
                    )
                } else {
                    holder.itemView.findViewById<CardView>(ViewIds.cvThree).visibility = View.GONE
                }
                // The badge counts only the images beyond the three thumbnails, so its value is
                // size - 3.
                if (list.size >= 4) {
                    holder.itemView.findViewById<LinearLayout>(ViewIds.lnCountImage).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(ViewIds.tvCountImage).text =
                        "+${list.size - 3}"
                } else {
                    holder.itemView.findViewById<LinearLayout>(ViewIds.lnCountImage).visibility =
                        View.GONE
                }
            } else {
                // A JSON value that parses to null or to an empty array hides the whole image row.
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnViewImage).visibility =
                    View.GONE
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnViewImage).visibility =
                View.GONE
        }
        // Listeners are rebound on every bind, so a reused holder's handlers act on the current
        // item rather than on the one it showed before.
        bindClickListeners(holder, item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The confirm area forwards the item to callback. A tap anywhere else on the card starts
     * DetailFeedBackActivity with the item under the extra key KEY_DETAIL_FEED_BACK. Both handlers
     * call disableTemporarily on the tapped view before acting.
     */
    fun bindClickListeners(holder: ViewHolder, item: FeedBack) {
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnConfirm).setOnClickListener { view ->
            view.disableTemporarily()
            callback.onClick(item)
        }
        holder.itemView.setOnClickListener { view ->
            view.disableTemporarily()
            val intent =
                Intent(
                    holder.itemView.context,
                    DetailFeedBackActivity::class.java
                )
            intent.putExtra("KEY_DETAIL_FEED_BACK", item)
            holder.itemView.context.startActivity(intent)
        };
    }

    /**
     * This is implemented by whoever constructs the adapter. It receives the item whose confirm
     * area was tapped.
     */
    interface OnFeedBackClickListener {
        fun onClick(item: FeedBack)
    }

    /**
     * Subclassing TypeToken keeps the ArrayList<FeedBackImage> type argument at runtime, which
     * type erasure would otherwise discard.
     */
    class FeedBackImageListType : TypeToken<ArrayList<FeedBackImage>>()
}
