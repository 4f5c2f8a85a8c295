/*
 * Shows one subject's look-back page: the top scorers in math, literature or English, chosen by
 * the response type, on a subject-specific background. setupContent copies the chosen list into
 * topScores, then shows one of three layouts depending on its size: a single card, a pair, or a
 * RecyclerView list fed through setupAchievementList and notifyAdapter. Title and content are
 * bound last from the same response. lookBackResponse must be assigned before the view's content
 * is set up, since newInstance leaves it null.
 */
package app.highschool.stories

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.MultiTypeAdapter
import app.base.BaseFragment
import adapter.AchievementViewBinder
import app.ids.ViewIds
import com.bumptech.glide.Glide
import androidx.core.text.HtmlCompat
import vn.com.cyretro.sisap.enties.reponse.DataTopAverageScore
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HighschoolStoriesSubjectFragment : BaseFragment() {

    /**
     * Set by the caller; setupContent reads its type, the three score lists, the title and the
     * content.
     */
    var lookBackResponse: GetLookBackResponse? = null
    /**
     * Created anew by setupAchievementList; stays null in the one- and two-scorer layouts, where
     * notifyAdapter then does nothing.
     */
    private var achievementAdapter: MultiTypeAdapter? = null
    /**
     * Shared between setupContent, which fills it, and notifyAdapter, which hands it to the
     * adapter.
     */
    private var topScores = arrayListOf<DataTopAverageScore>()

    fun bindTitleAndContent() {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            // HTML in the content is rendered; a null content becomes an empty body.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(lookBackResponse?.content ?: "", 0)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Keeps the last two words of a full name
    fun shortenName(name: String): String {
        // Splits on single spaces without dropping empty pieces: "A B C" gives "B C", a single
        // word is returned unchanged, and "B C " yields "C " with a trailing space because the
        // last part is empty.
        val parts = name.split(" ")
        if ((parts.isNotEmpty())) {
            return if (parts.size == 1) name else "${parts[parts.size - 2]} ${parts[parts.size - 1]}"
        }
        return ""
    }

    fun setupAchievementList() {
        // Registers AchievementViewBinder as the binder for DataTopAverageScore items, the only
        // type this list holds.
        achievementAdapter = MultiTypeAdapter().apply {
            register(
                DataTopAverageScore::class.java,
                AchievementViewBinder(context)
            )
        }

        // The layout manager and adapter are set on every call, replacing whatever an earlier
        // setupContent run installed.
        requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).invalidateItemDecorations()
        requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).adapter = achievementAdapter
    }

    companion object {
        fun newInstance(): HighschoolStoriesSubjectFragment {
            return HighschoolStoriesSubjectFragment()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_highschool_stories_subject
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View) {
        try {

            // Loaded regardless of subject or scorer count.
            Glide.with(this).load(R.raw.firework)
                .into(requireView().findViewById<android.widget.ImageView>(ViewIds.ivFirework))

            // Cleared so that a repeated setupContent run does not append a second copy of the
            // scores.
            topScores.clear()

            // Math, literature and English are tried in turn; each match copies that subject's
            // list and sets its own background color and footer drawable. A null or unmatched type
            // leaves topScores empty and the backgrounds as the layout set them.
            var isMath = if (lookBackResponse?.type != null && lookBackResponse?.type == CommonEnum.TypeDiaryHighschool.subject_Math.value) true else false

            if(isMath){
                // A null subject list counts as empty.
                topScores.addAll(lookBackResponse?.dataMathScore ?: arrayListOf())
                requireView().findViewById<ConstraintLayout>(ViewIds.bgBackground).setBackgroundColor(
                    Color.parseColor("#CDB4DB"))
                requireView().findViewById<AppCompatImageView>(ViewIds.ivBackGround).setBackgroundResource(R.drawable.ic_footer_class_diary_4)


            }
            else  {
                // For example, a literature type copies dataLiteratureScore and uses the fifth
                // footer drawable.
                val isLiterature = if(lookBackResponse?.type != null && lookBackResponse?.type == CommonEnum.TypeDiaryHighschool.subject_Literature.value) true else false

        if(isLiterature) {
                    topScores.addAll(lookBackResponse?.dataLiteratureScore ?: arrayListOf())
                    requireView().findViewById<ConstraintLayout>(ViewIds.bgBackground).setBackgroundColor(
                        Color.parseColor("#83C5BE"))
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivBackGround).setBackgroundResource(R.drawable.ic_footer_class_diary_5)


                } else {
                    val isEnglish = if(lookBackResponse?.type != null && lookBackResponse?.type == CommonEnum.TypeDiaryHighschool.subject_English.value) true else false

        if(isEnglish) {
                        topScores.addAll(lookBackResponse?.dataEnglishScore ?: arrayListOf())
                        requireView().findViewById<ConstraintLayout>(ViewIds.bgBackground).setBackgroundColor(
                            Color.parseColor("#34ACE0"))
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivBackGround).setBackgroundResource(R.drawable.ic_footer_class_diary_6)

                    }
                }
            }





            // The layout is chosen by count: 1 shows rlOne, 2 shows lnTwo, and 3 or more shows the
            // RecyclerView. The other two views are hidden each time, so a rerun with a different
            // count shows exactly one.
            if (topScores.size > 0) {
                requireView().findViewById<LinearLayout>(ViewIds.lnContent).visibility =
                    View.VISIBLE
                if (topScores.size == 1) {
                    requireView().findViewById<RelativeLayout>(ViewIds.rlOne).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(ViewIds.lnTwo).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).visibility =
                        View.GONE

                    val singleTopScore = topScores[0]
                    bindSingleTopScore(singleTopScore)
                } else if (topScores.size == 2) {
                    requireView().findViewById<RelativeLayout>(ViewIds.rlOne).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(ViewIds.lnTwo).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).visibility =
                        View.GONE
                    val firstTopScore = topScores[0]
                    val secondTopScore = topScores[1]
                    bindTwoTopScores(firstTopScore, secondTopScore)

                } else {
                    requireView().findViewById<RelativeLayout>(ViewIds.rlOne).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(ViewIds.lnTwo).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rvAchievement).visibility =
                        View.VISIBLE
                    // The adapter must exist before notifyAdapter runs, otherwise its null-safe
                    // calls do nothing.
                    setupAchievementList()
                    notifyAdapter()
                }
            } else {
                // With no scorers the whole content block is hidden, but the title and text below
                // are still bound.
                requireView().findViewById<LinearLayout>(ViewIds.lnContent).visibility = View.GONE

            }

            // Runs only if nothing above threw, since it shares the same try.
            bindTitleAndContent()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun notifyAdapter() {
        try {
            // Passes topScores and rebinds every row, since no per-item change is tracked.
            achievementAdapter?.setItems(topScores)
            achievementAdapter?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun bindSingleTopScore(singleTopScore: DataTopAverageScore) {
        try {
            // The name is shortened to its last two words; a null name shows empty.
            requireView().findViewById<TextView>(ViewIds.tvNameOne).text =
                shortenName(singleTopScore.fullName ?: "")

            ViewUtils.setCircleImage(
                requireView().findViewById(ViewIds.ivAvatar),
                MISACommon.getURLImageStudent(singleTopScore.studentID), R.drawable.ic_avatar_default
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun bindTwoTopScores(firstTopScore: DataTopAverageScore, secondTopScore: DataTopAverageScore) {
        try {
            // The first scorer fills the 21 views and the second fills the 22 views, in list
            // order.
            requireView().findViewById<TextView>(ViewIds.tvName21).text =
                shortenName(firstTopScore.fullName ?: "")
            requireView().findViewById<TextView>(ViewIds.tvName22).text =
                shortenName(secondTopScore.fullName ?: "")

            ViewUtils.setCircleImage(
                requireView().findViewById(ViewIds.ivAvatar21),
                MISACommon.getURLImageStudent(firstTopScore.studentID), R.drawable.ic_avatar_default
            )
            ViewUtils.setCircleImage(
                requireView().findViewById(ViewIds.ivAvatar22),
                MISACommon.getURLImageStudent(secondTopScore.studentID), R.drawable.ic_avatar_default
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
