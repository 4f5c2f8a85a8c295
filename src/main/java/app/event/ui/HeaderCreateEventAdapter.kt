/*
 * Shows the header row of an event form: a header image, an editable theme field and an image
 * picker button that opens a tooltip offering camera or gallery. The adapter binds each
 * HeaderCreateEvent through HeaderViewHolder, then attaches the picker click handler itself,
 * because showTooltip needs the adapter's Context and listener. The holder writes theme edits back
 * into the item through HeaderThemeWatcher. It also keeps a tooltipShown flag that showTooltip
 * reads and sets and the tooltip's dismiss callback resets. Choices made in the tooltip go out
 * through HeaderListener, which the hosting screen implements.
 */
package app.event.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.HeaderCreateEvent
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HeaderCreateEventAdapter(
   private var context: Context,
   private val listener: HeaderListener
):BaseAdapter2<HeaderCreateEvent,HeaderCreateEventAdapter.HeaderViewHolder>() {


    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
        val view=inflater.inflate(R.layout.item_header_create_event,parent,false)
        return HeaderViewHolder(view,listener)
    }

    override fun bind(holder: HeaderViewHolder, item: HeaderCreateEvent) {
        holder.bind(item)
        // Set after holder.bind and replaced on every bind, so the handler always captures the
        // current item and holder.
        holder.itemView.findViewById<ImageView>(ViewIds.ivChooseImage).run {
            setOnClickListener {
                MISACommon.disableView(it)
                showTooltip(holder,item,it)
            }

        }
    }
    private fun showTooltip(holder: HeaderViewHolder,event: HeaderCreateEvent, view: View) {
        // The tooltip content is inflated anew on every click, with no parent, and its two labels
        // are filled from string resources.
        val layoutTooltip = LayoutInflater.from(context).inflate(R.layout.view_tooltip_event, null) as ViewGroup
        layoutTooltip.findViewById<TextView>(ViewIds.tvCamera).run {
            text = this@HeaderCreateEventAdapter.context.getString(R.string.camera_v2)
        }
        layoutTooltip.findViewById<TextView>(ViewIds.tvGallery).run {
            text = this@HeaderCreateEventAdapter.context.getString(R.string.gallery)
        }
       // Only one tooltip at a time; the dismiss callback clears the flag
       if(!holder.isTooltipShown()){
           // Built only when no tooltip is open for this holder. It is added into the row's root
           // view rather than the row, so it can draw outside the row's bounds.
           Tooltip.Builder(context)
               .anchor(
                   view,
                   3
               ).content(layoutTooltip).autoAdjust(true)
               .withTip(
                   Tooltip.Tip(
                       20, 15,
                       context.resources.getColor(R.color.colorToolTip)
                   )
               ).autoAdjust(true).withPadding(12).animate(
                   TooltipAnimation(
                       3,
                       350
                   )
               ).into(
                   holder.itemView.rootView as ViewGroup
               ).withListener {
                   // Dismiss callback; clearing the flag lets the next click open a new tooltip.
                   holder.setTooltipShown(false)
               }.show()
           // Set right after show(), so a second click before dismissal skips the builder.
           holder.setTooltipShown(true)

       }
        // Both choices only disable the tapped label and report to the listener; this code does
        // not dismiss the tooltip itself.
        layoutTooltip.findViewById<TextView>(ViewIds.tvCamera).setOnClickListener {
            MISACommon.disableView(it)
            listener.onCameraSelected()
        }
        layoutTooltip.findViewById<TextView>(ViewIds.tvGallery).setOnClickListener {
            MISACommon.disableView(it)
            listener.onGallerySelected()

        }
    }
    /**
     * The tooltip flag lives on the holder, not the item, so it carries over when a recycled row
     * is rebound.
     */
    class HeaderViewHolder(itemView:View,private val listener: HeaderListener):RecyclerView.ViewHolder(itemView) {
         private var item:HeaderCreateEvent? =null
         private var tooltipShown = false
         private var themeWatcher: TextWatcher? = null
        fun bind(item: HeaderCreateEvent){
            this.item=item
            // The image is loaded twice when a URL exists, both times through the converted URL.
            if(!item.url.isNullOrEmpty()){
                ViewUtils.setImageUrl(itemView.findViewById(ViewIds.ivHeader), MISACommon.getUrlImageConvert(item.url),R.drawable.ic_inviter)
            }
            // A new HeaderThemeWatcher is added on every bind, and the previous one is removed first,
            // so a recycled row writes the theme only into its current item.
            themeWatcher?.let { itemView.findViewById<EditText>(ViewIds.etTheme).removeTextChangedListener(it) }
            val watcher = HeaderThemeWatcher(item)
            themeWatcher = watcher
            itemView.findViewById<EditText>(ViewIds.etTheme).addTextChangedListener(
                watcher)

            // Runs after the new watcher is attached, so setText also stores the text back into
            // item.theme, turning a null theme into an empty string.
            if(item.theme.isNullOrEmpty()){
                itemView.findViewById<EditText>(ViewIds.etTheme).setText("")
            }else{
                itemView.findViewById<EditText>(ViewIds.etTheme).setText(item.theme)
            }
            if(!item.url.isNullOrEmpty()){
                ViewUtils.setImageUrl(itemView.findViewById<ImageView>(ViewIds.ivHeader),MISACommon.getUrlImageConvert(item.url),R.drawable.ic_inviter)
            }
        }
        /**
         * Bound to one event at construction, unlike the description holder, which looks up its
         * item when text changes; each bind therefore creates a fresh watcher.
         */
        class HeaderThemeWatcher(private val event: HeaderCreateEvent):TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Null or empty text becomes an empty string; otherwise the whole current text
                // replaces theme on every change.
                if(p0.isNullOrEmpty()){
                    event.theme = ""
                }else{
                    event.theme = p0.toString()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }
        fun isTooltipShown() = tooltipShown

        fun setTooltipShown(isShow: Boolean) {
            tooltipShown = isShow
        }

    }
    interface HeaderListener{
          fun onCameraSelected()
          fun onGallerySelected()
    }


}
