package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.weight.AddWeightFragment
import vn.com.cyretro.sisap.enties.teacher.AddHeightWeight

/**
 * One height/weight page per student; each page edits its own AddHeightWeight, so getItems gives
 * back the entered values and their isEdit flags.
 */
class AddWeightAdapter(fm: FragmentManager, private val items: ArrayList<AddHeightWeight>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        val fragment = AddWeightFragment()
        fragment.heightWeight = items[position]
        fragment.position = position
        fragment.count = items.size
        return fragment
    }

    fun getItems(): ArrayList<AddHeightWeight> = items
}
