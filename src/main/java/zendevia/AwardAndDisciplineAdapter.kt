package zendevia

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

    /**
     * One shared buffer and one inner adapter serve every row, so each bind replaces the previous
     * row's contents.
     */
    private val items: ArrayList<Any> = arrayListOf()
    private var multiTypeAdapter: MultiTypeAdapter? = null

    init {
        multiTypeAdapter = MultiTypeAdapter().apply {
            register(AwardAndDiscipline::class.java, AwardDetailAdapter(context))
        }
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): AwardAndDisciplineViewHolder {
        val view = inflater.inflate(R.layout.item_award_and_discipline, parent, false)
        return AwardAndDisciplineViewHolder(view)
    }

    override fun bindHolder(holder: AwardAndDisciplineViewHolder, item: ItemAwardAndDiscipline) {
        // Clearing first keeps entries from an earlier row out; a null list leaves the inner list
        // empty.
        items.clear()
        item.schoolAwardAndDiscipline?.let {
            items.addAll(it)
        }

        multiTypeAdapter?.setItems(items)
        // Attaching the shared adapter to this row's RecyclerView detaches it from whichever row
        // held it before.
        holder.getRecyclerView()?.adapter = multiTypeAdapter
        multiTypeAdapter?.notifyDataSetChanged()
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
