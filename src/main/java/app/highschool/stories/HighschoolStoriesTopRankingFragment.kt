/*
 * Shows the top-three ranking page: the title and content from the look-back response, then up to
 * three ranked students, each with an avatar, the last word of their name and their average score,
 * plus a firework animation. setupContent loads the firework and calls bindTopRanking, which walks
 * dataTopAverageScore by index and fills slots 1 to 3. The caller assigns lookBackResponse after
 * newInstance, and it must be set before content setup.
 */
package app.highschool.stories

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseFragment
import app.ids.ViewIds
import com.bumptech.glide.Glide
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HighschoolStoriesTopRankingFragment : BaseFragment() {

    /**
     * If this is null, the title and content are left empty and no rank slot is shown beyond the
     * layout's defaults.
     */
    var lookBackResponse: GetLookBackResponse? = null

    companion object {
        fun newInstance(
        ): HighschoolStoriesTopRankingFragment {
            val d = HighschoolStoriesTopRankingFragment()
            return d
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_highschool_stories_top_ranking
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View) {
        try {

            // If the firework lookup throws, bindTopRanking is skipped too, because both share
            // this try.
            Glide.with(this).load(R.raw.firework)
                .into(requireView().findViewById<android.widget.ImageView>(ViewIds.ivFirework))

            bindTopRanking()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun bindTopRanking() {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            // The content is assigned without HTML parsing.
            requireView().findViewById<TextView>(ViewIds.tvContent).text = lookBackResponse?.content
            // The list position decides the slot: index 0, 1 and 2 fill ranks 1, 2 and 3, and any
            // later entries are ignored. With two entries, only ranks 1 and 2 are made visible,
            // and rank 3 keeps its layout visibility.
            if (lookBackResponse != null && lookBackResponse?.dataTopAverageScore != null) {
                lookBackResponse?.dataTopAverageScore?.forEachIndexed { index, item ->

                    val urlImage = MISACommon.getURLImageStudent(item.studentID)
                    when (index) {
                        0 -> {
                            // A slot's name, frame and score views are made visible only when an
                            // entry reaches that slot.
                            requireView().findViewById<TextView>(ViewIds.tvNameRank1).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(ViewIds.rkRanking1).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket1).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNameRank1).text =
                                getLastWord(item.fullName ?: "")
                            ViewUtils.setCircleImage(
                                requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank1),
                                urlImage,
                                R.drawable.ic_avatar_default
                            )
                            // averageScore is turned into text with toString and inserted into the
                            // number_score resource.
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket1).text =
                                String.format(
                                    getString(R.string.number_score),
                                    item.averageScore.toString()
                                )
                        }
                        // Same steps as rank 1, aimed at the second slot's views.
                        1 -> {
                            requireView().findViewById<TextView>(ViewIds.tvNameRank2).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(ViewIds.rkRanking2).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket2).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNameRank2).text =
                                getLastWord(item.fullName ?: "")
                            ViewUtils.setCircleImage(
                                requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank2),
                                urlImage,
                                R.drawable.ic_avatar_default
                            )
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket2).text =
                                String.format(
                                    getString(R.string.number_score),
                                    item.averageScore.toString()
                                )
                        }
                        // The third slot; this is the last index handled.
                        2 -> {
                            requireView().findViewById<TextView>(ViewIds.tvNameRank3).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(ViewIds.rkRanking3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(ViewIds.tvNameRank3).text =
                                getLastWord(item.fullName ?: "")
                            ViewUtils.setCircleImage(
                                requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank3),
                                urlImage,
                                R.drawable.ic_avatar_default
                            )
                            requireView().findViewById<TextView>(ViewIds.tvNumberTicket3).text =
                                String.format(
                                    getString(R.string.number_score),
                                    item.averageScore.toString()
                                )
                        }
                    }


                }
            }

        } catch (e: java.lang.Exception) {
            // A failure in one slot stops the remaining slots from being filled.
            e.printStackTrace()
        }
    }

    // Keeps only the last word of a full name
    fun getLastWord(fullName: String): String {
        // Empty pieces from repeated or edge spaces are dropped: "A  B" gives the parts A and B
        // and returns "B", while a blank or empty name gives no parts and returns an empty string.
        val parts = fullName.split(" ").filter { it.isNotEmpty() }
        if ((parts.isNotEmpty())) {
            // A single word returns the original string, so " A" comes back with its leading
            // space.
            return if (parts.size == 1) fullName else parts[parts.size - 1]
        }
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
