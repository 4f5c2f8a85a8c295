/*
 * Shows one award page: the award's title and HTML content, a superman illustration, the awarded
 * student's round avatar and an animated firework. Callers build it through newInstance, which
 * stores the award and the drawable in fields that setupContent reads once the view is ready.
 */
package app.highschool.stories

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseFragment
import app.ids.ViewIds
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieEntry
import vn.com.cyretro.sisap.enties.reponse.DataAward
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HighschoolStoriesRewardFragment : BaseFragment() {

    /**
     * Null until newInstance or a caller sets it; with null, the title is cleared and the content
     * falls back to an empty string.
     */
    var dataAward: DataAward? = null

    companion object {
        fun newInstance(
            dataAward: DataAward,
            drawableSuperMan: Int
        ): HighschoolStoriesRewardFragment {
            val d = HighschoolStoriesRewardFragment()
            d.dataAward = dataAward
            d.supermanDrawable = drawableSuperMan
            return d
        }
    }

    private var pieEntries = ArrayList<PieEntry>()
    private var pieIndexes = ArrayList<Int>()

    /**
     * Default background drawable, kept when the fragment is built without newInstance.
     */
    private var supermanDrawable = R.drawable.ic_superman_2


    override fun getLayoutResId(): Int {
        return R.layout.fragment_highschool_stories_reward
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = dataAward?.title

            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(dataAward?.content ?: "", 0)

            requireView().findViewById<AppCompatImageView>(ViewIds.ivSuperman)
                .setBackgroundResource(supermanDrawable)

            // The avatar URL is derived from the student id, and the default avatar drawable is
            // passed as the fallback image.
            ViewUtils.setCircleImage(
                requireView().findViewById(ViewIds.ivAvatar),
                MISACommon.getURLImageStudent(dataAward?.studentID), R.drawable.ic_avatar_default
            )

            // Glide.with(this) ties the firework load to this fragment's lifecycle.
            Glide.with(this).load(R.raw.firework)
                .into(requireView().findViewById<android.widget.ImageView>(ViewIds.ivFirework))

        } catch (e: java.lang.Exception) {
            // Any failure above skips the remaining steps, leaving the later views as the layout
            // defined them.
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
