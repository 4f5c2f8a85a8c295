package awardanddiscipline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline
import vn.com.cyretro.sisapteacher.R

/**
 * Each outer row hosts a nested list that renders its award and discipline entries.
 */
class AwardAndDisciplineAdapter(var context: Context) :
    BaseAdapter2<ItemAwardAndDiscipline, AwardAndDisciplineAdapter.AwardAndDisciplineViewHolder>() {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): AwardAndDisciplineViewHolder {
        val view = inflater.inflate(R.layout.item_award_and_discipline, parent, false)
        return AwardAndDisciplineViewHolder(view)
    }

    /**
     * Binding gives each row its own buffer and inner adapter, so rows do not replace each other's
     * contents.
     */
    override fun bindHolder(holder: AwardAndDisciplineViewHolder, item: ItemAwardAndDiscipline) {
        // A fresh list keeps entries from an earlier row out; a null list leaves the inner list
        // empty.
        val rowItems: ArrayList<Any> = arrayListOf()
        item.schoolAwardAndDiscipline?.let {
            rowItems.addAll(it)
        }

        val rowAdapter = holder.getRecyclerView()?.adapter as? MultiTypeAdapter
            ?: MultiTypeAdapter().apply {
                register(AwardAndDiscipline::class.java, AwardDetailAdapter(context))
            }
        rowAdapter.setItems(rowItems)
        // Each row's RecyclerView keeps its own adapter, reused when the holder is rebound.
        holder.getRecyclerView()?.adapter = rowAdapter
        rowAdapter.notifyDataSetChanged()
    }

    class AwardAndDisciplineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var recyclerView: RecyclerView? = itemView.findViewById(R.id.rvData)

        init {
            // Fixed size lets the nested list skip re-measuring itself when its contents change.
            recyclerView?.setHasFixedSize(true)
            recyclerView?.layoutManager = LinearLayoutManager(itemView.context)
        }

        fun getRecyclerView(): RecyclerView? = recyclerView
    }
}
