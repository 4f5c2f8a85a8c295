/*
 * Lists comment templates. Each row shows a template's comment text, and tapping it opens the
 * comment form list screen with that template in the intent. The base adapter calls
 * createViewHolder to inflate a row and bindItem to fill it and attach the tap handler.
 */
package comment.custom

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment.commentform.CommentFormListActivity
import vn.com.cyretro.sisapteacher.R

class CustomCommentAdapter :
    BaseAdapter2<GetFormCommentResponse, CustomCommentAdapter.CommentFormViewHolder>() {

    class CommentFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CommentFormViewHolder {
        val view = inflater.inflate(R.layout.item_custom_comment, parent, false)
        return CommentFormViewHolder(view)
    }


    private fun openCommentForm(holder: CommentFormViewHolder, item: GetFormCommentResponse, view: View) {
        view.disableTemporarily();
        val intent = Intent(holder.itemView.context, CommentFormListActivity::class.java)
        // The receiving screen must read the template under this exact key. The item has to be a
        // type putExtra accepts, Serializable or Parcelable.
        intent.putExtra(
            "KEY_DATA_COMMENT_TEMPLATE",
            item
        )
        holder.itemView.context.startActivity(intent)

    }

        @SuppressLint("SetTextI18n")
        override fun bindItem(
            holder: CommentFormViewHolder,
            item: GetFormCommentResponse
        ) {

            holder.itemView.findViewById<TextView>(ViewIds.tvContent).text =
                item.commentContent



            // The listener is set again on every bind, so a recycled row always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener { view ->
                openCommentForm(
                    holder,
                    item,
                    view
                )
            }

        }

}
