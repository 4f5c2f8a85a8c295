/*
 * Shows up to three feed posts as framed cards (center, left, right) with a comment counter and
 * decorative images, revealed by a chained fade-in. The caller supplies the posts through
 * setFeedList; setupContent then takes the first three, fills each card through bindFeedItem, and
 * picks a media layout from the post's media count. The first time content is set up, the frames
 * fade in one after another: each animation's end listener makes its frame visible and starts the
 * next. Once the animated flag is set, later setups show everything at once. The frames and feeds
 * in fields are shared by setup, binding and the animation callbacks.
 */
package feed.stories

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import dateutil.DateFormatter
import io.realm.RealmList
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class StoriesFeedBestCommentFragment : BaseFragment() {

    /**
     * Containers for the three cards. They are looked up again on every setupContent so the
     * animation callbacks always act on the current view.
     */
    private var centerFrame: RelativeLayout? = null
    private var leftFrame: RelativeLayout? = null
    private var rightFrame: RelativeLayout? = null
    private var cloudImage: ImageView? = null
    /**
     * Stays true for the life of this fragment instance, not the view. A second setupContent, such
     * as after the view is recreated, skips the fade chain and sets visibility directly.
     */
    private var animated = false
    /**
     * Starts empty, so setupContent with no list set binds three empty cards and starts no
     * animation.
     */
    private var feedList: List<NewFeedRespone> = java.util.ArrayList()
    /**
     * Slots taken from feedList positions 0, 1 and 2. A later slot is filled only when all earlier
     * slots are filled, so rightFeed non-null implies leftFeed and centerFeed are non-null.
     */
    private var centerFeed: NewFeedRespone? = null
    private var leftFeed: NewFeedRespone? = null
    private var rightFeed: NewFeedRespone? = null

    companion object {
        /**
         * The fragment is created without data, so setFeedList must be called before setupContent
         * runs.
         */
        fun create(): StoriesFeedBestCommentFragment = StoriesFeedBestCommentFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_stories_feed_best_comment

    override fun setupContent(view: android.view.View?) {
        try {
            centerFrame = view?.findViewById(R.id.rlFrameCenter)
            leftFrame = view?.findViewById(R.id.rlFrameLeft)
            rightFrame = view?.findViewById(R.id.rlFrameRight)
            cloudImage = view?.findViewById(R.id.ivCloud)
            // Reset first so that a shorter list than before leaves no stale feed in a slot. For
            // example, a list of 2 gives center = item 0, left = item 1 and right = null.
            centerFeed = null
            leftFeed = null
            rightFeed = null
            if (feedList.isNotEmpty()) {
                centerFeed = feedList[0]
                if (feedList.size >= 2) {
                    leftFeed = feedList[1]
                }
                if (feedList.size >= 3) {
                    rightFeed = feedList[2]
                }
            }

            // Each card is bound even when its feed is null. bindFeedItem then falls back to the
            // text layout with empty counts.
            val viewFeedCenter = requireView().findViewById<android.view.View>(R.id.viewFeedCenter)
            bindFeedItem(viewFeedCenter, centerFeed, R.drawable.bg_feed_text_1)

            val viewFeedLeft = requireView().findViewById<android.view.View>(R.id.viewFeedLeft)
            bindFeedItem(viewFeedLeft, leftFeed, R.drawable.bg_feed_text_2)

            val viewFeedRight = requireView().findViewById<android.view.View>(R.id.viewFeedRight)
            bindFeedItem(viewFeedRight, rightFeed, R.drawable.bg_feed_text_3)

            val tvNumberComment = requireView().findViewById<TextView>(R.id.tvNumberComment)
            val strFormat = getString(R.string.number_comment)
            // The count is passed as a string into the format resource and falls back to 0 when
            // there is no center feed.
            val strNumberComment = String.format(strFormat, (centerFeed?.getCommentCount() ?: 0).toString())
            tvNumberComment.setText(strNumberComment)

            // The chain starts at the first filled slot in reveal order. The order is left, then
            // right, then center, and the center animation always ends with the decorations. Since
            // slots fill from the center, a single post starts straight at the center frame.
            if (!animated) {
                // Frames fade in one after another: left, right, center, then the decorations
                if (leftFeed != null) {
                    animateLeftFrame()
                } else if (rightFeed != null) {
                    animateRightFrame()
                } else if (centerFeed != null) {
                    animateCenterFrame()
                }
                animated = true
            } else {
                // Reproduces the end state of the chain without animating: the filled frames, plus
                // the cloud, star, sun and counter.
                if (leftFeed != null) {
                    leftFrame?.visibility = android.view.View.VISIBLE
                }
                if (rightFeed != null) {
                    rightFrame?.visibility = android.view.View.VISIBLE
                }
                if (centerFeed != null) {
                    centerFrame?.visibility = android.view.View.VISIBLE
                }
                cloudImage?.visibility = android.view.View.VISIBLE
                requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivStar).visibility = android.view.View.VISIBLE
                requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivSun).visibility = android.view.View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvNumberComment).visibility = android.view.View.VISIBLE
            }
        } catch (e: Exception) {
            // Any failure, such as a missing view id, stops the rest of setup silently after
            // printing the trace.
            e.printStackTrace()
        }
    }

    override fun afterViewCreated() {}

    /**
     * Fills one card's views from a feed, which may be null. The header shows either group plus
     * user or user alone. The body is an image grid when media exist and otherwise a text block on
     * the given background, which setupContent varies per position.
     */
    fun bindFeedItem(viewContainer: android.view.View, feed: NewFeedRespone?, backgroundResId: Int) {
        val tvLabel = viewContainer.findViewById<TextView>(R.id.tvLabel)
        val ivAvatar = viewContainer.findViewById<ImageView>(R.id.ivAvatar)
        val image1 = viewContainer.findViewById<ImageView>(R.id.image1)
        val tvContent = viewContainer.findViewById<TextView>(R.id.tvContent)
        val tvContent2 = viewContainer.findViewById<TextView>(R.id.tvContent2)
        val tvTime = viewContainer.findViewById<TextView>(R.id.tvTime)
        val tvNumberLikeChild = viewContainer.findViewById<TextView>(R.id.tvNumberLikeChild)
        val tvNumberCommentChild = viewContainer.findViewById<TextView>(R.id.tvNumberCommentChild)
        val lnImage = viewContainer.findViewById<LinearLayout>(R.id.lnImage)
        val rlContent = viewContainer.findViewById<RelativeLayout>(R.id.rlContent)
        val viewBackgroundText = viewContainer.findViewById<android.view.View>(R.id.viewBackgroundText)
        val tvLabel2 = viewContainer.findViewById<TextView>(R.id.tvLabel2)
        val dottedLine = viewContainer.findViewById<android.view.View>(R.id.dottedLine)

        val content = feed?.getContent()
        // Text is only written when non-empty, so an empty or null content leaves whatever the
        // views already show.
        if (content != null && content.length > 0) {
            tvContent.setText(content)
            tvContent2.setText(content)
        }

        // The creation date is parsed with a pattern that expects milliseconds and then formatted
        // for display.
        tvTime.setText(
            DateFormatter.formatTime(
                context,
                MISACommon.convertStringToDate(feed?.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")
            )
        )

        val group = feed?.getByGroup()
        val groupName = group?.getName()
        // A non-empty group name puts the group in the main label and the user in the second
        // label, shown with the dotted separator. Otherwise the user name takes the main label and
        // both extras are hidden.
        if (groupName != null && groupName.length > 0) {
            tvLabel.setText(group?.getName())
            val user = feed?.getByUser()
            tvLabel2.setText(user?.getName())
            dottedLine.visibility = android.view.View.VISIBLE
            tvLabel2.visibility = android.view.View.VISIBLE
        } else {
            val user = feed?.getByUser()
            val userName = user?.getName()
            tvLabel.setText(userName)
            dottedLine.visibility = android.view.View.GONE
            tvLabel2.visibility = android.view.View.GONE
        }

        val avatarUrl = feed?.getByUser()?.getLinkAvatar()
        ViewUtils.setCircleImage(ivAvatar, avatarUrl, R.drawable.ic_avatar_default)

        val listMedia = feed?.getMedia()
        // The layout is chosen by media count: 1, 2 and 3 map to their own layouts, and anything
        // larger uses the four-image layout. For example, six media show only the first four.
        if (listMedia != null && listMedia.size > 0) {
            // Cleared first so that rebinding the same card replaces the grid instead of stacking
            // a second one.
            lnImage.removeAllViews()
            if (listMedia.size == 1) {
                addOneImage(listMedia, lnImage)
            } else if (listMedia.size == 2) {
                addTwoImages(listMedia, lnImage)
            } else if (listMedia.size == 3) {
                addThreeImages(listMedia, lnImage)
            } else {
                addFourImages(listMedia, lnImage)
            }
            lnImage.visibility = android.view.View.VISIBLE
            // With images, the caption goes in tvContent above the grid and the text-only block is
            // hidden.
            rlContent.visibility = android.view.View.GONE
            tvContent.visibility = android.view.View.VISIBLE
        } else {
            lnImage.visibility = android.view.View.GONE
            rlContent.visibility = android.view.View.VISIBLE
            tvContent.visibility = android.view.View.GONE
            // Only the text-only case uses the position-specific background passed in by
            // setupContent.
            viewBackgroundText.setBackgroundResource(backgroundResId)
        }

        // A null feed passes null here, while the like count below defaults to 0.
        tvNumberCommentChild.setText(feed?.getCommentCount()?.toString())
        val likeValue = feed?.getLikeCount()?.getLike()
        tvNumberLikeChild.setText((likeValue ?: 0).toString())
    }

    /**
     * Fills a four-slot grid from indices 0 to 3. With fewer than four entries the index error is
     * caught and printed, and nothing is added to lnImage.
     */
    fun addFourImages(listMedia: RealmList<MediaData?>, lnImage: LinearLayout) {
        try {
            val inflater = android.view.LayoutInflater.from(requireContext())
            // Inflated without a parent, so MATCH_PARENT params (-1, -1) are set explicitly before
            // adding.
            val view = inflater.inflate(R.layout.view_stories_four_image, null)
            view.layoutParams = LinearLayout.LayoutParams(-1, -1)
            val iv1 = view.findViewById<ImageView>(R.id.iv1)
            val image2 = view.findViewById<ImageView>(R.id.image2)
            val image3 = view.findViewById<ImageView>(R.id.image3)
            val image4 = view.findViewById<ImageView>(R.id.image4)
            val media0 = listMedia[0]
            // Each slot shows the shared default image while loading or when the media entry or
            // its link is null.
            ViewUtils.setImageUrl(iv1, media0?.getLink(), R.drawable.ic_image_default_newfeed)
            val media1 = listMedia[1]
            ViewUtils.setImageUrl(image2, media1?.getLink(), R.drawable.ic_image_default_newfeed)
            val media2 = listMedia[2]
            ViewUtils.setImageUrl(image3, media2?.getLink(), R.drawable.ic_image_default_newfeed)
            val media3 = listMedia[3]
            ViewUtils.setImageUrl(image4, media3?.getLink(), R.drawable.ic_image_default_newfeed)
            lnImage.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with three slots from indices 0 to 2.
     */
    fun addThreeImages(listMedia: RealmList<MediaData?>, lnImage: LinearLayout) {
        try {
            val inflater = android.view.LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.view_stories_three_image, null)
            view.layoutParams = LinearLayout.LayoutParams(-1, -1)
            val iv1 = view.findViewById<ImageView>(R.id.iv1)
            val image2 = view.findViewById<ImageView>(R.id.image2)
            val image3 = view.findViewById<ImageView>(R.id.image3)
            val media0 = listMedia[0]
            ViewUtils.setImageUrl(iv1, media0?.getLink(), R.drawable.ic_image_default_newfeed)
            val media1 = listMedia[1]
            ViewUtils.setImageUrl(image2, media1?.getLink(), R.drawable.ic_image_default_newfeed)
            val media2 = listMedia[2]
            ViewUtils.setImageUrl(image3, media2?.getLink(), R.drawable.ic_image_default_newfeed)
            lnImage.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with a single slot from index 0.
     */
    fun addOneImage(listMedia: RealmList<MediaData?>, lnImage: LinearLayout) {
        try {
            val inflater = android.view.LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.view_stories_one_image, null)
            view.layoutParams = LinearLayout.LayoutParams(-1, -1)
            val iv1 = view.findViewById<ImageView>(R.id.iv1)
            val media0 = listMedia[0]
            ViewUtils.setImageUrl(iv1, media0?.getLink(), R.drawable.ic_image_default_newfeed)
            lnImage.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with two slots from indices 0 and 1.
     */
    fun addTwoImages(listMedia: RealmList<MediaData?>, lnImage: LinearLayout) {
        try {
            val inflater = android.view.LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.view_stories_two_image, null)
            view.layoutParams = LinearLayout.LayoutParams(-1, -1)
            val iv1 = view.findViewById<ImageView>(R.id.iv1)
            val image2 = view.findViewById<ImageView>(R.id.image2)
            val media0 = listMedia[0]
            ViewUtils.setImageUrl(iv1, media0?.getLink(), R.drawable.ic_image_default_newfeed)
            val media1 = listMedia[1]
            ViewUtils.setImageUrl(image2, media1?.getLink(), R.drawable.ic_image_default_newfeed)
            lnImage.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the caller's list by reference. It is read only during setupContent, so it must be
     * set before the view is set up.
     */
    fun setFeedList(feedList: List<NewFeedRespone>) {
        this.feedList = feedList
    }

    /**
     * First step of the chain. When the left fade ends, the frame is made visible and the chain
     * moves to the right frame if that slot is filled, otherwise to the center.
     */
    fun animateLeftFrame() {
        try {
            val fadeIn = android.view.animation.AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = android.view.animation.DecelerateInterpolator()
            // Each step lasts 3000 ms and decelerates, so a full three-card reveal takes about 12
            // s including the decorations.
            fadeIn.duration = 3000L
            fadeIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    leftFrame?.visibility = android.view.View.VISIBLE
                    if (rightFeed != null) {
                        animateRightFrame()
                    } else {
                        animateCenterFrame()
                    }
                }
            })
            val fadeOut = android.view.animation.AlphaAnimation(1.0f, 0.0f)
            fadeOut.interpolator = android.view.animation.AccelerateInterpolator()
            fadeOut.startOffset = 1000L
            fadeOut.duration = 1000L
            // With false, each child keeps its own interpolator. The listener sits on fadeIn, and
            // the next step is triggered from that listener.
            val animation = android.view.animation.AnimationSet(false)
            animation.addAnimation(fadeIn)
            leftFrame?.animation = animation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second step. It hands over to the center frame, which is always filled whenever the right
     * slot is.
     */
    private fun animateRightFrame() {
        try {
            val fadeIn = android.view.animation.AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = android.view.animation.DecelerateInterpolator()
            fadeIn.duration = 3000L
            fadeIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    rightFrame?.visibility = android.view.View.VISIBLE
                    if (centerFeed != null) {
                        animateCenterFrame()
                    }
                }
            })
            val animation = android.view.animation.AnimationSet(false)
            animation.addAnimation(fadeIn)
            rightFrame?.animation = animation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The center card is the last card revealed. Its end starts the decoration fade.
     */
    private fun animateCenterFrame() {
        try {
            val fadeIn = android.view.animation.AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = android.view.animation.DecelerateInterpolator()
            fadeIn.duration = 3000L
            fadeIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    centerFrame?.visibility = android.view.View.VISIBLE
                    animateCloudAndStars()
                }
            })
            val animation = android.view.animation.AnimationSet(false)
            animation.addAnimation(fadeIn)
            centerFrame?.animation = animation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One animation set is attached to the cloud, star, sun and counter together. The single
     * listener on fadeIn sets all four visible when it ends.
     */
    private fun animateCloudAndStars() {
        try {
            val fadeIn = android.view.animation.AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = android.view.animation.DecelerateInterpolator()
            fadeIn.duration = 3000L
            fadeIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    cloudImage?.visibility = android.view.View.VISIBLE
                    requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivStar).visibility = android.view.View.VISIBLE
                    requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivSun).visibility = android.view.View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvNumberComment).visibility = android.view.View.VISIBLE
                }
            })
            val animation = android.view.animation.AnimationSet(false)
            animation.addAnimation(fadeIn)
            cloudImage?.animation = animation
            requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivStar).animation = animation
            requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivSun).animation = animation
            requireView().findViewById<TextView>(R.id.tvNumberComment).animation = animation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only delegates. The animated flag and the feed slots survive, which is why a recreated view
     * takes the non-animated branch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Read-only accessors for the current list, chosen slots and frames, so other code can inspect
     * the state set up here.
     */
    fun getFeedList(): List<NewFeedRespone> = feedList

    fun getCenterFeed(): NewFeedRespone? = centerFeed

    fun getRightFeed(): NewFeedRespone? = rightFeed

    fun getLeftFrame(): RelativeLayout? = leftFrame

    fun getRightFrame(): RelativeLayout? = rightFrame

    fun getCenterFrame(): RelativeLayout? = centerFrame

    fun getCloudImage(): ImageView? = cloudImage
}
