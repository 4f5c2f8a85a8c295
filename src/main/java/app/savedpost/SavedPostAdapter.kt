/*
 * Binds saved posts into item_save_post rows, each with a title in tvName, a subtitle in
 * tvSubTitle, a saved date and an avatar. The text chosen depends on whether the post has text
 * content, attached media, or a previewLinkInfo JSON string, which Gson parses into
 * PreviewLinkInfoThumbnail. A groupType of 0 uses the author's name and avatar, and other values
 * use the group's. bind stores the item in the holder before anything else, because loadAvatar
 * reads it from there. Taps on the row and on llMore go to SavedPostListener, and the more tap
 * also carries the adapter position.
 */
package app.savedpost

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import com.bumptech.glide.Glide
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * callBack receives every click from the rows, and it is also handed to each view holder.
 */
class SavedPostAdapter constructor(var callBack: SavedPostAdapter.SavedPostListener) : BaseAdapter2<NewFeedRespone, SavedPostAdapter.SavedPostViewHolder>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SavedPostViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return SavedPostViewHolder(
            inflater.inflate(R.layout.item_save_post, parent, false),
            callBack
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: SavedPostViewHolder, item: NewFeedRespone) {
        // This must come before loadAvatar, which reads holder.item instead of taking the item as
        // an argument.
        holder.setItem(item)
        holder.loadAvatar(holder.itemView.context)
        // A post with text content uses that text as the title. The subtitle then describes the
        // media count or the link.
        if (!MISACommon.isNullOrEmpty(item.content)) {
            holder.itemView.findViewById<TextView>(R.id.tvName).text = item.content
            // For example, 3 media on a post with groupType 0 gives "Bài viết • 3 Ảnh • " followed
            // by the author's name. Any other groupType puts the group's name in its place.
            if (item.media != null && !item.media.isNullOrEmpty()) {
                if (item.byGroup.groupType == 0) {
                    // The string is concatenated and set directly, so a '%' inside a user or
                    // group name is shown as it is.
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                            ("Bài viết • " + item.media.size + " Ảnh • " + item.byUser.name)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                            ("Bài viết • " + item.media.size + " Ảnh • " + item.byGroup.name)
                }
                holder.itemView.findViewById<TextView>(R.id.tvSubTitle).visibility = View.VISIBLE
            } else {
                if (!TextUtils.isEmpty(item.previewLinkInfo)) {
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).visibility = View.VISIBLE
                    // The preview JSON is parsed again on every bind, and once more inside
                    // loadAvatar.
                    val previewLinkInfoThumbnail = GsonHelper.getInstance()
                            .fromJson(
                                    item.previewLinkInfo,
                                    PreviewLinkInfoThumbnail::class.java
                            )
                    // If the post text is exactly the link's finalUrl, the bare URL in the title
                    // is replaced by the page title. Both sides are compared through toString.
                    if (!MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl) && item.content.toString() == previewLinkInfoThumbnail.finalUrl.toString()) {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                previewLinkInfoThumbnail.title
                    }
                    // groupType 0 and groupType 1 both produce "Liên kết: " plus finalUrl. Other
                    // groupType values set no link subtitle in this step.
                    if (item.byGroup.groupType == 0) {
                        if (!MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl))
                            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = "Liên kết: ${previewLinkInfoThumbnail.finalUrl}"
                    } else {
                        if (item.byGroup.groupType == 1) {
                            if (!MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl))
                                holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = "Liên kết: ${previewLinkInfoThumbnail.finalUrl}"
                        }
                    }
                    // If all five preview fields are empty, the preview carries nothing to show,
                    // so the subtitle falls back to the post label with the author or group name.
                    // This replaces any link subtitle set above.
                    if (MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.canonicalUrl) && MISACommon.isNullOrEmpty(
                                previewLinkInfoThumbnail.description
                        ) && MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl) && MISACommon.isNullOrEmpty(
                            previewLinkInfoThumbnail.image
                    ) && MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.title)
                    ) {
                        if (item.byGroup.groupType == 0) {
                            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                    ("Bài viết • " + item.byUser.name)
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                    ("Bài viết • " + item.byGroup.name)
                        }
                    }
                } else {
                    // Text with no media and no preview gets only the post label and the owner's
                    // name.
                    if (item.byGroup.groupType == 0) {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                ("Bài viết • " + item.byUser.name)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                ("Bài viết • " + item.byGroup.name)
                    }
                }
            }
        } else {
            // Without content, the title comes from the media count. For example, 2 media give "2
            // Ảnh".
            if (item.media != null && !item.media.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvName).text = item.media.size.toString() + " Ảnh"
                if (item.byGroup.groupType == 0) {
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                            ("Bài viết • " + item.byUser.name)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                            ("Bài viết • " + item.byGroup.name)
                }
            } else {
                if (!TextUtils.isEmpty(item.previewLinkInfo)) {
                    holder.itemView.findViewById<TextView>(R.id.tvSubTitle).visibility = View.VISIBLE
                    val previewLinkInfoThumbnail = GsonHelper.getInstance()
                            .fromJson(
                                    item.previewLinkInfo,
                                    PreviewLinkInfoThumbnail::class.java
                            )
                    // The page title is preferred for the title. If it is empty, finalUrl is shown
                    // instead.
                    if (!TextUtils.isEmpty(previewLinkInfoThumbnail.title)) {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text =
                                previewLinkInfoThumbnail.title
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvName).text = previewLinkInfoThumbnail.finalUrl
                    }
                    // Both branches write the same link subtitle, so groupType has no effect here.
                    if (item.byGroup.groupType == 0) {
                        if (!MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl))
                            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = "Liên kết: ${previewLinkInfoThumbnail.finalUrl}"

                    } else {
                        if (!MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.finalUrl))
                            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = "Liên kết: ${previewLinkInfoThumbnail.finalUrl}"

                    }
                } else {
                    // The title is cleared so that a recycled row does not keep the previous
                    // post's text.
                    holder.itemView.findViewById<TextView>(R.id.tvName).text = ""
                    if (item.byGroup.groupType == 0) {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                ("Bài viết • " + item.byUser.name)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text =
                                ("Bài viết • " + item.byGroup.name)
                    }
                }
            }
        }
        // When savedDate is null the text is cleared, so a recycled view never shows the
        // previous item's date.
        if (item.savedDate != null)
            // The time is formatted as hour:minute day/month/year after the "Đã lưu lúc " prefix.
            holder.itemView.findViewById<TextView>(R.id.tvDateSave).text = "Đã lưu lúc " + MISACommon.convertDateToString(item.savedDate,"HH:mm dd/MM/yyyy")
        else
            holder.itemView.findViewById<TextView>(R.id.tvDateSave).text = ""

        // Listeners are set again on every bind, so each one captures the item currently bound to
        // this holder.
        holder.itemView.findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            onMoreClick(it, item, holder)
        }
        holder.itemView.setOnClickListener {
            onItemClick(it, item)
        }

    }

    private fun onMoreClick(view: View, item: NewFeedRespone, holder: SavedPostViewHolder) {
        view.disableTemporarily()
        // adapterPosition is read at click time rather than at bind time, so it reflects later
        // moves. It can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
        callBack.onMoreClicked(item, holder.adapterPosition)
    }

    private fun onItemClick(view: View, item: NewFeedRespone) {
        view.disableTemporarily()
        callBack.onItemClicked(item)
    }

    /**
     * SavedPostAdapter implements none of this itself; it passes every tap here.
     */
    interface SavedPostListener {
        fun onMoreClicked(item: NewFeedRespone, pos: Int)
        fun onItemClicked(item: NewFeedRespone)
    }

    class SavedPostViewHolder constructor(itemView: View, var callBack: SavedPostListener): RecyclerView.ViewHolder(itemView) {
        /**
         * This is exposed to Java as a plain field, with no getter or setter. It stays null until
         * setItem is called.
         */
        @JvmField
        var item: NewFeedRespone? = null

        fun setItem(item: NewFeedRespone) {
            this.item = item
        }

        /**
         * Load avatar
         */
        fun loadAvatar(context: Context) {
            if (item?.media != null && !item?.media.isNullOrEmpty()) {
                // Only the first media item is shown. ic_defaultarticle is passed along to
                // ViewUtils.setImageUrl.
                ViewUtils.setImageUrl(itemView.findViewById<ImageView>(R.id.ivAvatar), item?.media?.get(0)?.link, R.drawable.ic_defaultarticle)
            } else {
                if (!TextUtils.isEmpty(item?.previewLinkInfo)) {
                    val previewDetails = GsonHelper.getInstance()
                            .fromJson(
                                    item?.previewLinkInfo,
                                    PreviewLinkInfoThumbnail::class.java
                            )
                    if (!MISACommon.isNullOrEmpty(previewDetails.image)) {
                        // The preview image is loaded directly with Glide, without the
                        // ic_defaultarticle argument that the other branches pass.
                        Glide.with(context)
                                .load(previewDetails.image)
                                .into(itemView.findViewById<ImageView>(R.id.ivAvatar))
                    } else {
                        // When a preview has no image, the author avatar is used whatever the
                        // groupType.
                        if (!TextUtils.isEmpty(item?.byUser?.linkAvatar)) {
                            ViewUtils.setImageUrl(itemView.findViewById<ImageView>(R.id.ivAvatar), item?.byUser?.linkAvatar, R.drawable.ic_defaultarticle)
                        } else {
                            itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
                                setImageDrawable(context.getDrawable(R.drawable.ic_defaultarticle))
                            }
                        }
                    }
                } else {
                    // Without media or a preview, groupType 0 uses the author's linkAvatar, and
                    // any other value uses the group's avatarNamePage.
                    if (item?.byGroup?.groupType == 0) {
                        if (!TextUtils.isEmpty(item?.byUser?.linkAvatar)) {
                            ViewUtils.setImageUrl(itemView.findViewById<ImageView>(R.id.ivAvatar), item?.byUser?.linkAvatar, R.drawable.ic_defaultarticle)
                        } else {
                            itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
                                setImageDrawable(context.getDrawable(R.drawable.ic_defaultarticle))
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(item?.byGroup?.avatarNamePage)) {
                            ViewUtils.setImageUrl(itemView.findViewById<ImageView>(R.id.ivAvatar), item?.byGroup?.avatarNamePage, R.drawable.ic_defaultarticle)
                        } else {
                            itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
                                setImageDrawable(context.getDrawable(R.drawable.ic_defaultarticle))
                            }
                        }
                    }
                    // This runs after the groupType choice and repeats it only for groupType 0,
                    // so a group's own avatar is kept.
                    if (item?.byGroup?.groupType == 0 && !TextUtils.isEmpty(item?.byUser?.linkAvatar)) {
                        ViewUtils.setImageUrl(itemView.findViewById<ImageView>(R.id.ivAvatar), item?.byUser?.linkAvatar, R.drawable.ic_defaultarticle)
                    } else if (item?.byGroup?.groupType == 0) {
                        itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
                            setImageDrawable(context.getDrawable(R.drawable.ic_defaultarticle))
                        }
                    }
                }
            }
        }

    }

}
