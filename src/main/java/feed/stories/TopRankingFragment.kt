/*
 * Renders a top-ranking look-back page: an animated firework image, the response title and
 * content, and up to three ranked students, each with an avatar, a short name and a ticket count.
 * setupContent loads the firework first and then calls bindRankings. bindRankings walks
 * listTopTicket and maps each index to a fixed slot of views. The response has to be assigned to
 * lookBackResponse before setupContent runs, since nothing binds it again later.
 */
package feed.stories

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseFragment
import com.bumptech.glide.Glide
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class TopRankingFragment : BaseFragment() {
    var lookBackResponse: GetLookBackResponse? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_top_ranking
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View?) {
        try {
            // Glide is tied to this fragment, so the load follows its lifecycle; the raw resource
            // is shown in ivFirework.
            Glide.with(this).load(R.raw.firework)
                .into(requireView().findViewById<AppCompatImageView>(ViewIds.ivFirework))
            // Runs after the firework load, so a failure in the load skips binding, because both
            // share one try block.
            bindRankings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindRankings() {
        try {
            // With a null response, the title and content get null text and the ranking loop below
            // does not run.
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                lookBackResponse?.content
            // Entries are taken in list order: index 0 fills the first slot, 1 the second and 2
            // the third.
            lookBackResponse?.listTopTicket?.forEachIndexed { index, teacherTicket ->
                val url = MISACommon.getURLImageStudent(teacherTicket.studentID)
                // A null name becomes empty, which getLastWord turns into an empty label.
                val fullName = teacherTicket.fullName ?: ""
                // Indices beyond 2 match no branch and are ignored. Slots with no entry keep
                // whatever visibility the layout gives them.
                when (index) {
                    0 -> {
                        // The name, avatar frame and ticket count are shown only once an entry
                        // exists for this slot.
                        requireView().findViewById<TextView>(ViewIds.tvNameRank1).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(ViewIds.rkRanking1).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket1).visibility =
                            View.VISIBLE

                        requireView().findViewById<TextView>(ViewIds.tvNameRank1).text =
                            getLastWord(fullName)
                        ViewUtils.setCircleImage(
                            requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank1),
                            url,
                            R.drawable.ic_avatar_default
                        )
                        // The goodBaby count is turned into text and put into the number_ticket
                        // format string.
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket1).text =
                            String.format(
                                getString(R.string.number_ticket),
                                teacherTicket.goodBaby.toString()
                            )
                    }
                    // Same steps as slot 0, on the views for the second place.
                    1 -> {
                        requireView().findViewById<TextView>(ViewIds.tvNameRank2).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(ViewIds.rkRanking2).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket2).visibility =
                            View.VISIBLE

                        requireView().findViewById<TextView>(ViewIds.tvNameRank2).text =
                            getLastWord(fullName)
                        ViewUtils.setCircleImage(
                            requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank2),
                            url,
                            R.drawable.ic_avatar_default
                        )
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket2).text =
                            String.format(
                                getString(R.string.number_ticket),
                                teacherTicket.goodBaby.toString()
                            )
                    }
                    // Same steps again for the third place, which is the last slot.
                    2 -> {
                        requireView().findViewById<TextView>(ViewIds.tvNameRank3).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(ViewIds.rkRanking3).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket3).visibility =
                            View.VISIBLE

                        requireView().findViewById<TextView>(ViewIds.tvNameRank3).text =
                            getLastWord(fullName)
                        ViewUtils.setCircleImage(
                            requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatarRank3),
                            url,
                            R.drawable.ic_avatar_default
                        )
                        requireView().findViewById<TextView>(ViewIds.tvNumberTicket3).text =
                            String.format(
                                getString(R.string.number_ticket),
                                teacherTicket.goodBaby.toString()
                            )
                    }
                }
            }

        } catch (e: Exception) {
            // An exception in one entry stops the loop, so later slots stay as they were.
            e.printStackTrace()
        }
    }

    // Last space-separated word of the name, or the whole name when it has only one word.
    private fun getLastWord(fullName: String): String {
        // Empty pieces left by extra spaces are dropped, so "An " returns the name and "An
        // Binh" returns "Binh". A blank name leaves no pieces and returns an empty string.
        val list: List<String> = fullName.split(" ").filter { it.isNotEmpty() }
        // An empty list means the name was empty or had only spaces.
        if (list.isNotEmpty()) {
            // For a one-word name the original string is returned as is, spaces included.
            // Otherwise the last piece is returned, so "An Thi Binh" gives "Binh".
            return if (list.size == 1) fullName else list[list.size - 1]
        }
        return ""
    }

    companion object {
        fun newInstance(): TopRankingFragment {
            return TopRankingFragment()
        }
    }
}
