/*
 * Shows CommentForm items as rows with a text and one icon, and forwards clicks to the
 * CommentCallback passed to the constructor. In edit mode (isEdits true) the icon is the delete
 * image and a row click calls onEdit. Otherwise the icon reflects isFavourite and a row click
 * reaches no callback. An icon click goes to onFavourite in both modes.
 */
package comment2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.CommentForm
import vn.com.cyretro.sisapteacher.R

class CommentAdapter constructor(var iCallBack: CommentCallback) :
    BaseAdapter2<CommentForm, CommentAdapter.CommentViewHolder>() {

    class CommentViewHolder(itemView: View, var iCallBack: CommentCallback) :
        RecyclerView.ViewHolder(itemView) {

    }

    interface CommentCallback {
        fun onFavourite(item: CommentForm, position: Int)
        fun onEdit(item: CommentForm, position: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommentViewHolder, item: CommentForm) {
        holder.itemView.findViewById<TextView>(ViewIds.tvContent).text = item.commentName
        // isEdits takes priority over isFavourite when the icon is chosen; null in either field
        // counts as false.
        if (item.isEdits == true) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivFavourite)
                .setImageResource(R.drawable.ic_delete_comment)
        } else {
            if (item.isFavourite == true) {
                holder.itemView.findViewById<ImageView>(ViewIds.ivFavourite)
                    .setImageResource(R.drawable.ic_favourite_comment)
            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.ivFavourite)
                    .setImageResource(R.drawable.ic_un_favourite_comment)
            }
        }
        // Both click listeners are replaced on each bind and capture that bind's item.
        // adapterPosition is read at click time, so it reflects moves made after binding.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            if (item.isEdits == true) {
                iCallBack.onEdit(item, holder.adapterPosition)
            }
        }
        holder.itemView.findViewById<ImageView>(ViewIds.ivFavourite).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onFavourite(item, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CommentViewHolder {
        return CommentViewHolder(
            inflater.inflate(
                R.layout.item_custom_form_list,
                parent,
                false
            ), iCallBack
        )
    }
}
