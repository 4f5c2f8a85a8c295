/*
 * Renders a "see all" row and routes its tap to one of five list screens. The isCheck flag picks
 * the group family or the page family, and the type field picks a screen within it. Group rows
 * open the discovery group list only for type 1; any other type, including null, opens the
 * joined-groups screen. Page rows compare type against the TypeSeePage values for discovery,
 * followed and managed pages. A type matching none of them launches nothing. Each tap briefly
 * disables the row before routing, and every intent is built from the row view's own context.
 */
package app.group.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.SeeAll
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.groupjoin.GroupJoinActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.listgroupdiscovery.ListDiscoveryGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagediscovery.ListPageDiscoveryActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagefollow.ListPageFollowActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagemanager.ListPageManagerActivity
import vn.com.cyretro.sisapteacher.R

class SeeAllItem : BaseAdapter2<SeeAll, SeeAllItem.SeeAllViewHolder>() {
    override fun onBindViewHolder(holder: SeeAllViewHolder, item: SeeAll) {
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnSeeAll).setOnClickListener {
            it.disableTemporarily()
            // For example, isCheck true with type 1 opens ListDiscoveryGroupActivity, while
            // isCheck true with type 0 or null opens GroupJoinActivity.
            if (item.isCheck) {
                // The explicit null check is redundant, because a null type also fails the
                // equality with 1; either way a null type opens the joined-groups screen.
                if (item.type == null || item.type != 1) {
                    val intent = Intent(holder.itemView.context, GroupJoinActivity::class.java)
                    holder.itemView.context.startActivity(intent)

                } else {
                    val intent = Intent(holder.itemView.context, ListDiscoveryGroupActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
            } else {
                // With isCheck false, a type such as null that equals none of the three page
                // values leaves the click doing nothing, apart from the temporary disable.
                if (item.type == CommonEnum.TypeSeePage.PageDiscovery.value) {
                    val intent = Intent(holder.itemView.context, ListPageDiscoveryActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                } else if (item.type == CommonEnum.TypeSeePage.PageFollow.value) {
                    val intent = Intent(holder.itemView.context, ListPageFollowActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                } else if (item.type == CommonEnum.TypeSeePage.PageManager.value) {
                    val intent = Intent(holder.itemView.context, ListPageManagerActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SeeAllViewHolder {
        return SeeAllViewHolder(inflater.inflate(R.layout.item_see_all, parent, false))
    }


    class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
