/*
 * Inflates each row from item_achievement and, on every bind, writes the student's name and hands
 * an image URL built from studentID to ViewUtils.setCircleImage.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.reponse.DataTopAverageScore
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * One row of the top-average-score list in the stories: the student's avatar and name, as the
 * one- and two-student slots show them.
 */
class AchievementViewBinder(val context: Context?) :
    ItemViewBinder<DataTopAverageScore, AchievementViewBinder.AchievementHolder>() {

    /**
     * Keeps no view references, so each bind looks up tvName and ivAvatar again with findViewById.
     */
    class AchievementHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AchievementHolder {
        return AchievementHolder(inflater.inflate(R.layout.item_achievement, parent, false))
    }

    override fun onBindViewHolder(holder: AchievementHolder, item: DataTopAverageScore) {
        // A null fullName is written as empty text, so a recycled row does not keep the previous
        // student's name.
        holder.itemView.findViewById<TextView>(R.id.tvName).text = item.fullName ?: ""
        // ic_avatar_default is passed along with the URL on every bind.
        ViewUtils.setCircleImage(
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar),
            MISACommon.getURLImageStudent(item.studentID), R.drawable.ic_avatar_default
        )
    }
}
