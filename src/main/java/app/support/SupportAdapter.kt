/*
 * Binds Support items into rows and turns each row into a shortcut to one support channel, chosen
 * by the item's type. onBindViewHolder matches the type against five CommonEnum.TypeSupport values
 * twice: once to set the icon, title and content text, and once inside the click listener to pick
 * the action. The actions are a web group page, a FAQ page, an email chooser, a phone call, or an
 * external support app. A type matching none of the five sets nothing, so the row keeps its
 * inflated or recycled content and its click does nothing.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.base.BaseActivity
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.support.Support
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SupportAdapter(private val activity: BaseActivity)
    : BaseAdapter2<Support, SupportAdapter.SupportViewHolder >() {

    /**
     * Plain holder; views are looked up through itemView on each bind.
     */
    class SupportViewHolder( itemView: View) :
        RecyclerView.ViewHolder( itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SupportViewHolder {
        /**
         * Inflated with attachToRoot false so the RecyclerView attaches the row itself.
         */
        return SupportAdapter.SupportViewHolder(inflater.inflate(R.layout.item_support, parent, false))
    }

    override fun onBindViewHolder(holder: SupportViewHolder, item: Support) {
        when (item.type) {
            CommonEnum.TypeSupport.FANPAGE.value -> {
                val fanPageHolder = holder
                fanPageHolder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_facebook)
                fanPageHolder.itemView.findViewById<TextView>(ViewIds.tvTitle).setText(activity.getString(R.string.title_chat_support))
                fanPageHolder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(activity.getString(R.string.content_chat_support))
            }
            CommonEnum.TypeSupport.HELP.value -> {
                val helpHolder = holder
                helpHolder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_help_v2)
                helpHolder.itemView.findViewById<TextView>(ViewIds.tvTitle).setText(activity.getString(R.string.question_frequently))
                helpHolder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(activity.getString(R.string.see_help))
            }
            CommonEnum.TypeSupport.EMAIL.value -> {
                val emailHolder = holder
                emailHolder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_support_email)
                emailHolder.itemView.findViewById<TextView>(ViewIds.tvTitle).setText(activity.getString(R.string.title_send_email_support))
                emailHolder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(activity.getString(R.string.content_send_email_support))
            }
            CommonEnum.TypeSupport.CALL.value -> {
                val callHolder = holder
                callHolder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_support_call)
                callHolder.itemView.findViewById<TextView>(ViewIds.tvTitle).setText(activity.getString(R.string.title_send_call_support))
                callHolder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(activity.getString(R.string.content_send_call_support))
            }
            CommonEnum.TypeSupport.LiveChat.value -> {
                val liveHolder = holder
                liveHolder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_support_live_chat)
                liveHolder.itemView.findViewById<TextView>(ViewIds.tvTitle).setText(activity.getString(R.string.title_send_live_chat))
                liveHolder.itemView.findViewById<TextView>(ViewIds.tvContent).setText(activity.getString(R.string.content_title_send_live_chat))
            }
        }
        // The listener is replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            when (item.type) {
                CommonEnum.TypeSupport.FANPAGE.value -> {
                    openFacebookGroup()
                }
                CommonEnum.TypeSupport.HELP.value -> {
                    openHelpFaq()
                }
                CommonEnum.TypeSupport.EMAIL.value -> {
                    sendSupportEmail()
                }
                CommonEnum.TypeSupport.CALL.value -> {
                    // Hands the fixed support number to startCallActivity.
                    MISACommon.startCallActivity("19000000",activity)
                }
                CommonEnum.TypeSupport.LiveChat.value -> {
                    openSupportApp()
                }

            }

        }
    }

    /**
     * getPackageInfo throws when the package is not installed, which is turned into false; any
     * other exception also reads as not installed.
     */
    private fun isSupportAppInstalled(): Boolean {
        return  try {
            val packageInfo = activity.packageManager.getPackageInfo("vn.com.cyretro.misasupport", 0)
            true
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }
    /**
     * If no installed app can handle the view intent, the thrown exception is printed and the tap
     * does nothing.
     */
    private fun openFacebookGroup() {
        try {
            val urlFB = "https://www.facebook.com/groups/examplegroup/"
            val facebookIntent = Intent(Intent.ACTION_VIEW)
            facebookIntent.data = Uri.parse(urlFB)
            activity.startActivity(facebookIntent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as openFacebookGroup, but for the FAQ page.
     */
    private fun openHelpFaq() {
        try {
            val urlFB = "https://help.example/faq"
            val facebookIntent = Intent(Intent.ACTION_VIEW)
            facebookIntent.data = Uri.parse(urlFB)
            activity.startActivity(facebookIntent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Prefers launching the installed support app. Otherwise it opens the app's store listing,
     * built by formatting the appirator_market_url string with the package name, but only when
     * checkNetwork reports a connection; without one it shows a ConnectToRun error toast.
     */
    private fun openSupportApp(){
        if (isSupportAppInstalled()){
            val i = activity.packageManager.getLaunchIntentForPackage("vn.com.cyretro.misasupport")
            activity.startActivity(i)
        }else{
            if (MISACommon.checkNetwork(activity)){
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(String.format(activity.getString(R.string.appirator_market_url),"vn.com.cyretro.misasupport"))))
            }else{
                MISACommon.showToastError(activity,activity.getString(R.string.ConnectToRun))
            }
        }
    }

    private fun sendSupportEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the recipient
            // comes from EXTRA_EMAIL, and the chooser lets the user pick one.
            var intent= Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"));
            activity.startActivity(Intent.createChooser(intent, "Send mail"))
        }catch (e: Exception){
            // Failures go to handleException rather than being printed as in the other launchers.
            MISACommon.handleException(e)
        }
    }
}
