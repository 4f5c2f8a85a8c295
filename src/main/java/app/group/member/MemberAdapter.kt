/*
 * Binds member rows in a MultiType list: onCreateViewHolder inflates the item layout, and
 * onBindViewHolder fills the holder and then wires its add/delete card. A member with no recorded
 * last login gets a disabled, grey row with a login hint. The card's label text serves as the
 * row's state: showAddState and showDeleteState write it, and the click handler reads it back to
 * choose between onAdd and onDelete on the listener.
 */
package app.group.member

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_member.view.*
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class MemberAdapter(val context: Context, val callBack: MemberActionListener) :
    ItemViewBinder<MemberParam, MemberAdapter.MemberViewHolder>() {

    override fun onBindViewHolder(
        holder: MemberViewHolder,
        item: MemberParam
    ) {
        // The click listener is reattached on every bind, so a recycled holder always acts on the
        // item it currently shows; it reads the label only when tapped.
        holder.bindMember(context, item)
        holder.setupClick(context, callBack, item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MemberViewHolder {
        val view = inflater
            .inflate(R.layout.item_member, parent, false)
        val holder = MemberViewHolder(view)
        return holder
    }


    /**
     * Keeps no fields of its own; all row state lives in the inflated views.
     */
    class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindMember(
            context: Context, item: MemberParam
        ) {
            // The avatar URL comes from the member's chatID, and the default avatar drawable is
            // passed as the fallback.
            val urlImage = MISACommon.getURLImageStudent(item.chatID)
            ViewUtils.setCircleImage(itemView.ivAvatar, urlImage, R.drawable.ic_avatar_default)
            itemView.tvName.text = MISACommon.buildNameContact(item, context)
            // The subtitle is built twice, once to test and once to show; GONE makes an empty
            // subtitle take no space.
            if (!MISACommon.isNullOrEmpty(MISACommon.buildSubTitleConversation(item, context))) {
                itemView.tvContact.visibility = View.VISIBLE
                itemView.tvContact.text =
                    MISACommon.buildSubTitleConversation(item,context)
            } else {
                itemView.tvContact.visibility = View.GONE
            }
            // A null lastestLogin disables the row and card, greys them out and shows the
            // tvLoginApp hint; a non-null value restores the enabled, coloured look.
            if (item.lastestLogin != null) {
                itemView.tvLoginApp.visibility = View.GONE
                itemView.setEnabled(true)
                itemView.cvAdd.setEnabled(true)
                itemView.rlView.setBackgroundResource(R.color.colorWhite)
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary))
            } else {
                itemView.setEnabled(false)
                itemView.cvAdd.setEnabled(false)
                itemView.tvLoginApp.visibility = View.VISIBLE
                itemView.rlView.setBackgroundResource(R.color.colorBackGround)
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorGray))
            }
            // Both state methods reapply the card colour, so they must run after the login block
            // to keep a grey card for members who never logged in.
            if (item.isChecked) {
                showDeleteState(context, item)
            } else {
                showAddState(context, item)
            }
        }

        /**
         * Tapping "add" flips the row to delete state locally before calling onAdd, while tapping
         * "delete" changes nothing here and passes the label and card to onDelete. Any other label
         * text does nothing, and neither branch updates item.isChecked.
         */
        fun setupClick(context: Context, callBack: MemberActionListener, item: MemberParam) {
            itemView.cvAdd.setOnClickListener { view ->
                run {
                    if (itemView.tvAdd.text.toString() == context.getString(R.string.add)) {
                        showDeleteState(context, item)
                        callBack.onAdd(item)
                    } else if (itemView.tvAdd.text.toString() == context.getString(R.string.delete)) {
                        callBack.onDelete(item, itemView.tvAdd, itemView.cvAdd)
                    }
                }
            }
        }

        /**
         * The primary colour is set first and then replaced by grey if the member has no last
         * login, so the final colour depends only on lastestLogin.
         */
        fun showAddState(context: Context, param: MemberParam) {
            itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary))
            itemView.tvAdd.setTextColor(context.getResources().getColor(R.color.colorWhite))
            itemView.tvAdd.setText(context.getString(R.string.add))
            if (param.lastestLogin != null) {
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary))
            } else {
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorGray))
            }
        }

        /**
         * Same pattern as showAddState, using the background colour and dark text; the safe call
         * on param has no effect because param is non-null.
         */
        fun showDeleteState(context: Context, param: MemberParam) {
            itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorBackGround))
            itemView.tvAdd.setTextColor(context.getResources().getColor(R.color.text_dark))
            itemView.tvAdd.setText(context.getString(R.string.delete))
            if (param?.lastestLogin != null) {
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorBackGround))
            } else {
                itemView.cvAdd.setCardBackgroundColor(context.getResources().getColor(R.color.colorGray))
            }
        }
    }


    /**
     * onDelete receives the row's label and card so the listener can restore the add state itself.
     */
    interface MemberActionListener {
        fun onAdd(item: MemberParam)
        fun onDelete(item: MemberParam, textView: TextView, cardView: CardView)
    }
}
