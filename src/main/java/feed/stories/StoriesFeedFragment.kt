/*
 * Shows up to three entries from feeds as center, left and right story cards, each filled by
 * bindFeedItem with its own text background, plus a like count taken from the center entry.
 * setupContent is the entry point: it looks up the frames and decoration images, maps feeds[0],
 * feeds[1] and feeds[2] onto centerFeed, leftFeed and rightFeed, binds the cards and then reveals
 * them. The first call on an instance runs a chained fade-in, left then right then center then
 * decorations, where each step starts the next from its onAnimationEnd. Later calls make the same
 * views visible at once, tracked by hasAnimated. Items with media get a one-, two-, three- or
 * four-image layout inflated into their image row, and items without media show a text block
 * instead.
 */
package feed.stories

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import dateutil.DateFormatter
import io.realm.RealmList
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * Built by newInstance with no arguments, so feeds must be assigned before setupContent runs; with
 * the default empty list all three cards are bound with null.
 */
class StoriesFeedFragment : BaseFragment() {

    /**
     * Index 0 becomes the center card, 1 the left and 2 the right; entries past index 2 are never
     * shown.
     */
    var feeds: List<NewFeedRespone> = ArrayList()

    private var frameLeftImage: ImageView? = null
    private var frameRightImage: ImageView? = null
    var centerFrame: RelativeLayout? = null
    var leftFrame: RelativeLayout? = null
    var rightFrame: RelativeLayout? = null
    var cloudImage: ImageView? = null
    var starImage: ImageView? = null
    var sunImage: ImageView? = null

    /**
     * Once set it stays true for the life of this instance, so every later setupContent call skips
     * the fade chain and shows the frames directly.
     */
    private var hasAnimated = false

    /**
     * Everything runs in one try block, so an exception at any step, such as a missing view id,
     * skips all later steps, including the reveal, and is only printed.
     */
    override fun setupContent(viewMain: View?) {
        try {
            frameLeftImage = viewMain?.findViewById(R.id.ivFrameLeft)
            frameRightImage = viewMain?.findViewById(R.id.ivFrameRight)
            centerFrame = viewMain?.findViewById(R.id.rlFrameCenter)
            leftFrame = viewMain?.findViewById(R.id.rlFrameLeft)
            rightFrame = viewMain?.findViewById(R.id.rlFrameRight)
            cloudImage = viewMain?.findViewById(R.id.ivCloud)
            starImage = viewMain?.findViewById(R.id.ivStar)
            sunImage = viewMain?.findViewById(R.id.ivSun)

            // Reset first so a shorter list does not keep a card from an earlier call; for example
            // with two feeds, centerFeed = feeds[0], leftFeed = feeds[1] and rightFeed stays null.
            centerFeed = null
            leftFeed = null
            rightFeed = null
            if (feeds.isNotEmpty()) {
                centerFeed= feeds[0]
                if (feeds.size>=2) {
                    leftFeed = feeds[1]
                }
                if (feeds.size>=3) {
                    rightFeed= feeds[2]
                }
            }
            // The cards are found through requireView rather than viewMain; a null feed is still
            // bound, which takes bindFeedItem's text-only branch with null labels.
            bindFeedItem(requireView().findViewById(ViewIds.viewFeedCenter),centerFeed, R.drawable.bg_feed_text_1)
            bindFeedItem(requireView().findViewById(ViewIds.viewFeedLeft),leftFeed, R.drawable.bg_feed_text_2)
            bindFeedItem(requireView().findViewById(ViewIds.viewFeedRight),rightFeed, R.drawable.bg_feed_text_3)
            // Likes come from the center feed only, and a missing count is formatted as 0; with
            // like = 12 the number_like string receives "12".
            requireView().findViewById<TextView>(ViewIds.tvNumberLike).text =
                String.format(getString(R.string.number_like), (centerFeed?.likeCount?.like ?: 0).toString())
            // hasAnimated is set as soon as the chain is started, not when it finishes.
            if (!hasAnimated) {
                animateLeftFrame()
                hasAnimated = true
            } else {
                // Only frames that have a feed are made visible, while the decorations and the
                // like counter are shown in every case.
                if (leftFeed != null) {
                    leftFrame?.visibility = View.VISIBLE
                }
                if (rightFeed != null) {
                    rightFrame?.visibility = View.VISIBLE
                }
                if (centerFeed != null) {
                    centerFrame?.visibility = View.VISIBLE
                }
                cloudImage?.visibility = View.VISIBLE
                starImage?.visibility = View.VISIBLE
                sunImage?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tvNumberLike).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterViewCreated() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_feed_best_like
    }

    /**
     * First link of the reveal chain: fades leftFrame in over 3000 ms with a decelerating curve,
     * then in onAnimationEnd marks it VISIBLE and calls animateRightFrame. Without a left feed it
     * goes straight to the right frame, so a missing left card does not stop the chain.
     */
    private fun animateLeftFrame() {
        try {
            if (leftFeed != null) {
                val alphaIn = AlphaAnimation(0.0f, 1.0f)
                alphaIn.setInterpolator(DecelerateInterpolator())
                alphaIn.setDuration(3000)
                alphaIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        leftFrame?.visibility = View.VISIBLE
                        animateRightFrame()
                    }
                })

                val alphaOut = AlphaAnimation(1.0f, 0.0f)
                alphaOut.setInterpolator(AccelerateInterpolator())
                alphaOut.setStartOffset(1000)
                alphaOut.setDuration(1000)

                // AnimationSet(false) lets each child keep its own interpolator instead of sharing
                // the set's.
                val animationSet = AnimationSet(false)
                animationSet.addAnimation(alphaIn)

                // Visibility becomes VISIBLE only in onAnimationEnd, so the next step of the chain
                // waits for this fade to finish.
                leftFrame?.animation = animationSet
            } else {
                // If no left feed, proceed to right frame
                animateRightFrame()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by setupContent from feeds and read by the animation chain to decide which frames to
     * fade in or skip.
     */
    private var centerFeed: NewFeedRespone?=null
    private var leftFeed: NewFeedRespone?=null
    private var rightFeed: NewFeedRespone?=null
    /**
     * Second link: the same 3000 ms fade for rightFrame, then animateCenterFrame from
     * onAnimationEnd; without a right feed it moves straight on to the center frame.
     */
    private fun animateRightFrame() {
        try {
            if (rightFeed != null) {
                // Fade in animation
                val alphaIn = AlphaAnimation(0.0f, 1.0f)
                alphaIn.setInterpolator(DecelerateInterpolator())
                alphaIn.setDuration(3000)
                alphaIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        rightFrame?.visibility = View.VISIBLE
                        animateCenterFrame()
                    }
                })

                // Create animation set
                val animationSet = AnimationSet(false)
                animationSet.addAnimation(alphaIn)

                // Attach animation
                rightFrame?.animation = animationSet
            } else {
                // If no right feed, proceed to center frame
                animateCenterFrame()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Method to animate center frame
     */
    private fun animateCenterFrame() {
        try {
            if (centerFeed != null) {
                // Fade in animation
                val alphaIn = AlphaAnimation(0.0f, 1.0f)
                alphaIn.setInterpolator(DecelerateInterpolator())
                alphaIn.setDuration(3000)
                alphaIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        centerFrame?.visibility = View.VISIBLE
                        fadeInDecorations()
                    }
                })

                // Create animation set
                val animationSet = AnimationSet(false)
                animationSet.addAnimation(alphaIn)

                // Attach animation
                centerFrame?.animation = animationSet
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Method to animate decorations
     */
    private fun fadeInDecorations() {
        try {
            val alphaIn = AlphaAnimation(0.0f, 1.0f)
            alphaIn.setInterpolator(DecelerateInterpolator())
            alphaIn.setDuration(3000)
            alphaIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // This callback runs later, outside the outer try, and requireView throws if
                    // the fragment has no view by then, hence its own catch.
                    try {
                        cloudImage?.visibility = View.VISIBLE
                        starImage?.visibility = View.VISIBLE
                        sunImage?.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.tvNumberLike).visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            val animationSet = AnimationSet(false)
            animationSet.addAnimation(alphaIn)

            cloudImage?.animation = animationSet
            starImage?.animation = animationSet
            sunImage?.animation = animationSet
            requireView().findViewById<TextView>(ViewIds.tvNumberLike).animation = animationSet
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show ảnh
     */
    private fun bindFeedItem(view: View, newFeedRespone: NewFeedRespone?, background: Int) {
        try {
            val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
            val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvContent2 = view.findViewById<TextView>(R.id.tvContent2)
            val tvTime = view.findViewById<TextView>(R.id.tvTime)
            val rlContent = view.findViewById<RelativeLayout>(R.id.rlContent)
            val tvNumberLike = view.findViewById<TextView>(R.id.tvNumberLikeChild)
            val tvNumberComment = view.findViewById<TextView>(R.id.tvNumberCommentChild)
            val lnImage = view.findViewById<LinearLayout>(R.id.lnImage)
            val viewBackgroundText = view.findViewById<View>(R.id.viewBackgroundText)
            val tvLabel2 = view.findViewById<TextView>(R.id.tvLabel2)
            val dotLine = view.findViewById<View>(R.id.dottedLine)

            // Empty or missing content leaves the previous text in both views rather than clearing
            // it.
            if (newFeedRespone?.content != null && newFeedRespone.content?.isNotEmpty() == true) {
                tvContent.text = newFeedRespone.content
                tvContent2.text = newFeedRespone.content
            }
            // createdDate is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS before
            // DateFormatter turns it into display text.
            tvTime.text =
                    DateFormatter.formatTime(context, MISACommon.convertStringToDate(newFeedRespone?.createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"))
            // A group post shows the group name with the author as a second label after the dotted
            // line; otherwise only the author's name is shown and the second label and line are
            // GONE.
            if (newFeedRespone?.byGroup?.name != null && newFeedRespone.byGroup?.name?.isNotEmpty() == true) {
                tvLabel.text = newFeedRespone.byGroup?.name
                tvLabel2.text = newFeedRespone.byUser?.name
                dotLine.visibility = View.VISIBLE
                tvLabel2.visibility = View.VISIBLE
            } else {
                tvLabel.text = newFeedRespone?.byUser?.name
                dotLine.visibility = View.GONE
                tvLabel2.visibility = View.GONE
            }
            ViewUtils.setCircleImage(ivAvatar, newFeedRespone?.byUser?.linkAvatar, R.drawable.ic_avatar_default)

            val media = newFeedRespone?.media
            // Counts 1 to 3 pick matching layouts; 4 or more use the four-image layout, which
            // shows only the first four items.
            if (media != null && media.size > 0) {
                // Cleared first so binding again does not stack a second image layout under the
                // first.
                lnImage.removeAllViews()
                if (media.size == 1) {
                    inflateOneImage(media, lnImage)
                } else if (media.size == 2) {
                    inflateTwoImages(media, lnImage)
                } else if (media.size == 3) {
                    inflateThreeImages(media, lnImage)
                } else {
                    inflateFourImages(media, lnImage)
                }
                // With images, the image row and tvContent are shown and rlContent is hidden; the
                // text-only branch below does the reverse and also applies the card's background.
                lnImage.visibility = View.VISIBLE
                rlContent.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
            } else {
                lnImage.visibility = View.GONE
                rlContent.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                viewBackgroundText.setBackgroundResource(background)
            }
            // A missing count sets the text to null, which the TextView shows as empty.
            tvNumberComment.text = newFeedRespone?.commentCount?.toString()
            tvNumberLike.text = newFeedRespone?.likeCount?.like?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflated with a null parent, so the root's layout_ attributes from XML are dropped and
     * MATCH_PARENT params are set by hand before addView. Reads indices 0 to 3, so the list needs
     * at least four items; a shorter list throws before addView and nothing is added.
     */
    private fun inflateFourImages(list: RealmList<MediaData>, llParent: LinearLayout) {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.view_stories_four_image, null)
            v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val iv1 = v.findViewById<ImageView>(R.id.iv1)
            val iv2 = v.findViewById<ImageView>(R.id.image2)
            val iv3 = v.findViewById<ImageView>(R.id.image3)
            val iv4 = v.findViewById<ImageView>(R.id.image4)
            ViewUtils.setImageUrl(iv1, list[0]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv2, list[1]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv3, list[2]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv4, list[3]?.link, R.drawable.ic_image_default_newfeed)
            llParent.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as inflateFourImages with three slots; bindFeedItem calls it only when the list
     * holds exactly three items.
     */
    private fun inflateThreeImages(list: RealmList<MediaData>, llParent: LinearLayout) {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.view_stories_three_image, null)
            v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val iv1 = v.findViewById<ImageView>(R.id.iv1)
            val iv2 = v.findViewById<ImageView>(R.id.image2)
            val iv3 = v.findViewById<ImageView>(R.id.image3)
            ViewUtils.setImageUrl(iv1, list[0]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv2, list[1]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv3, list[2]?.link, R.drawable.ic_image_default_newfeed)
            llParent.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with two slots, called only for exactly two items.
     */
    private fun inflateTwoImages(list: RealmList<MediaData>, llParent: LinearLayout) {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.view_stories_two_image, null)
            v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val iv1 = v.findViewById<ImageView>(R.id.iv1)
            val iv2 = v.findViewById<ImageView>(R.id.image2)
            ViewUtils.setImageUrl(iv1, list[0]?.link, R.drawable.ic_image_default_newfeed)
            ViewUtils.setImageUrl(iv2, list[1]?.link, R.drawable.ic_image_default_newfeed)
            llParent.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single-slot version; a null element passes a null link along with the default drawable.
     */
    private fun inflateOneImage(list: RealmList<MediaData>, llParent: LinearLayout) {
        try {
            val v: View = LayoutInflater.from(context).inflate(R.layout.view_stories_one_image, null)
            v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val iv1 = v.findViewById<ImageView>(R.id.iv1)
            ViewUtils.setImageUrl(iv1, list[0]?.link, R.drawable.ic_image_default_newfeed)
            llParent.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {

        /**
         * Takes no arguments and sets nothing, so feeds keeps its empty default until the caller
         * assigns it.
         */
        fun newInstance(): StoriesFeedFragment {
            val instance = StoriesFeedFragment()
            return instance
        }
    }
}
