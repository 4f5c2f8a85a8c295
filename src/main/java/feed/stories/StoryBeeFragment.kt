/*
 * Shows the look-back title, the HTML content and the avatar of the top diligent student, then
 * moves the bee and avatar images up and down without end. setResponse has to run before
 * setupContent, because the response is read only there. setupContent stores both images in fields
 * that the two animation methods share. Each animation method starts the other when it finishes,
 * and onDestroyView clears the fields.
 */
package feed.stories

import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class StoryBeeFragment : BaseFragment() {
    private var beeImage: ImageView? = null
    private var avatarImage: ImageView? = null

    /**
     * Supplied by setResponse; it stays null if that is never called.
     */
    private var lookBackResponse: GetLookBackResponse? = null

    fun setResponse(response: GetLookBackResponse?) {
        lookBackResponse = response
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_hard_working
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With no images left to animate, the next phase starts nothing and the loop ends.
        beeImage = null
        avatarImage = null
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View?) {
        try {
            beeImage = view?.findViewById(R.id.ivBee)
            avatarImage = view?.findViewById(R.id.ivAvatar)
            requireView().findViewById<TextView>(ViewIds.tvBee).text = lookBackResponse?.title
            // A null content is parsed as an empty string, so the view is cleared rather than
            // showing "null".
            requireView().findViewById<TextView>(ViewIds.tvContent).text = Html.fromHtml(lookBackResponse?.content ?: "")
            // The size check already yields 0 for a null list. Only the first entry is shown, and
            // an empty or missing list hides the avatar.
            if ((lookBackResponse?.listTopDiligent?.size
                    ?: 0) > 0 && lookBackResponse?.listTopDiligent != null) {
                val teacherDiligent = lookBackResponse?.listTopDiligent?.get(0)
                avatarImage?.visibility = View.VISIBLE
                val url = (MISACommon.getURLImageStudent(teacherDiligent?.studentID))
                ViewUtils.setCircleImage(avatarImage, url, R.drawable.ic_avatar_default)
            } else {
                avatarImage?.visibility = View.GONE
            }

            // Starts the loop even when the avatar is hidden, so the bee still moves.
            playEnterAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The enter and exit animations start each other when they end, so the images keep moving up and down.
    private fun playEnterAnimation() {
        try {
            // Slides vertically from 40 dp below the resting spot back to it, while X stays at 0.
            val anim = TranslateAnimation(
                0f,
                0f,
                MISACommon.convertDpToPixel(40)
                    .toFloat(),
                0f
            )
            anim.duration = 1500
            // Keeps the image at its end offset so the next phase starts where this one stopped.
            anim.fillAfter = true
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    playExitAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            beeImage?.startAnimation(anim)
            // The same animation object runs on both images, so they move in step.
            avatarImage?.startAnimation(anim)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playExitAnimation() {
        try {
            // Mirror of the enter phase: it moves from the resting spot down 40 dp over 1.5
            // seconds.
            val anim = TranslateAnimation(
                0f,
                0f,
                0f,
                MISACommon.convertDpToPixel(40)
                    .toFloat()
            )
            anim.duration = 1500
            anim.fillAfter = true
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Restarting here closes the loop; it keeps running until onDestroyView lets go of
                // the images.
                override fun onAnimationEnd(animation: Animation?) {
                    playEnterAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            beeImage?.startAnimation(anim)
            avatarImage?.startAnimation(anim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): StoryBeeFragment {
            return StoryBeeFragment()
        }
    }
}
