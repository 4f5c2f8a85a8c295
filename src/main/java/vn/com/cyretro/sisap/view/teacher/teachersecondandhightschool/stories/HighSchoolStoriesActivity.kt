/*
 * Plays a full-screen sequence of high-school look-back story fragments with a segmented progress
 * bar and background sound. initViews asks the presenter for three data sets: look-back items, a
 * feed page and a feed list. Each NewFeedView callback, including showError, fills its fragments
 * and then checks isAllDataLoaded. The last callback to arrive builds the parallel
 * stories/durations lists and starts StoriesProgressView. The progress view's onNext/onPrev
 * callbacks move counter through stories and add the matching fragment to the container. Taps,
 * holds and swipes on the skip, reverse and container views drive that progress view, and the
 * MediaPlayer follows the activity's pause, resume and destroy lifecycle.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.stories

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.FileProvider
import app.base.BaseFragment
import app.base.PermissionActivity2
import app.highschool.stories.AwardDiaryFragment
import app.highschool.stories.HighStoriesPageEndFragment
import app.highschool.stories.HighschoolStoriesRewardFragment
import app.highschool.stories.HighschoolStoriesSubjectFragment
import app.highschool.stories.HighschoolStoriesTopRankingFragment
import app.highschool.stories.LearningOutcomeFragment
import app.stories.IntroStory
import widget.LoadingDialog
import app.widget.SwipeListener
import app.widget.SwipeTouchListener
import feed.stories.StoriesFeedBestCommentFragment
import feed.stories.StoriesFeedFragment
import kotlinx.android.synthetic.main.activity_pri_stories.*
import newfeed.NewFeedPresenter
import newfeed.NewFeedView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import vn.com.cyretro.sisap.customview.storiesprogress.StoriesProgressView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class HighSchoolStoriesActivity : PermissionActivity2<NewFeedPresenter>(), StoriesProgressView.StoriesListener, NewFeedView {
    private var progressDialog31: LoadingDialog? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index into stories of the fragment on screen; it starts at 0, the intro that startStories
     * adds, and onNext/onPrev keep it within 0..stories.size-1.
     */
    private var counter = 0
    /**
     * Set true only by onComplete and reset to false by startStories.
     */
    private var storyCompleted = false
    private val introStory = IntroStory.newInstance()//start
    private val awardSummaryStory =
        AwardDiaryFragment.create() // Tổng thể nhật ký danh hiệu

    private val studyResultStory = LearningOutcomeFragment.create()//Kết quả học tập ->1
    /**
     * Holds one reward fragment per dataSchoolAward entry; it is cleared and refilled on each
     * buildStories call.
     */
    private val awardStories =
        arrayListOf<BaseFragment>()//Khen thưởng -> list
    private val rewardStory =
        HighschoolStoriesTopRankingFragment.newInstance()//Xếp hạng của bạn trong trường
    /**
     * Holds one fragment per Math, Literature or English look-back item, in the order the items
     * arrive.
     */
    private val subjectStories = arrayListOf<BaseFragment>()
    private val newFeedsStory =
        StoriesFeedBestCommentFragment.create()
    private val newFeedsStory2 = StoriesFeedFragment.newInstance()

    private val endStory = HighStoriesPageEndFragment.newInstance()
    /**
     * Parallel to durations: buildStoryList always adds to both together, so durations[i] is the
     * time in ms for stories[i] and both lists have the same length.
     */
    private val stories = arrayListOf<BaseFragment>()
    private var soundEnabled = true
    private var durations = arrayListOf<Long>()
    /**
     * Threshold in ms that touchListener uses to tell a hold from a tap.
     */
    private var storyDuration: Long = 500L

    /**
     * Cycled by award index modulo 4, so six awards get logos 2, 3, 4, 5, 2, 3.
     */
    private var supermanLogos = arrayListOf(
        R.drawable.ic_superman_2,
        R.drawable.ic_superman_3,
        R.drawable.ic_superman_4,
        R.drawable.ic_superman_5
    )//hình ảnh khên thưởng

    private var lastTouchTime: Long = 0 // Thời gian lần nhấn giữ cuối cùng

    private val storyDurationValue: Long
        get() = storyDuration
    /**
     * A press pauses the progress bar; returning false on ACTION_DOWN lets the view's own click
     * handling keep receiving the gesture. On release the bar resumes. A hold longer than
     * storyDuration returns true, which consumes ACTION_UP so the click never fires. For example,
     * 800 ms gives 500 < 800, true, and no skip; 200 ms gives false, so the click skips; exactly
     * 500 ms still counts as a click.
     */
    private val touchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis() // Lưu thời gian nhấn giữ
                storiesProgressView.pause()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                val currentTime = System.currentTimeMillis()
                storiesProgressView.resume()
                return@OnTouchListener if (storyDurationValue < currentTime - lastTouchTime) {
                    // Nhấn giữ đủ lâu, bỏ qua sự kiện click
                    true
                } else {
                    // Nhấn nhanh, xử lý sự kiện click
                    false
                }
            }
        }
        // Other actions such as MOVE are passed on untouched.
        return@OnTouchListener false
    }

    /**
     * On reverse clicked
     *
     */
    private fun onReverseClick(activity: HighSchoolStoriesActivity) {
        activity.reverseStory()
    }

    /**
     * On share clicked
     *
     */
    private fun onShareClick(activity: HighSchoolStoriesActivity) {
        activity.shareImage()
    }

    /**
     * On skip clicked
     *
     */
    private fun onSkipClick(activity: HighSchoolStoriesActivity) {
        activity.skipStory()
    }

    /**
     * Routes each look-back item by its numeric type, with a null type read as 0. Single-slot
     * stories are only overwritten, never cleared here, so the last item of a type wins.
     * studyResult and studyResult2 write the same fragment: one from dataSummary, the other from
     * dataQualified. Award and subject items are appended instead.
     */
    private fun buildStories(list: ArrayList<GetLookBackResponse>?) {
        subjectStories.clear()
        awardStories.clear()
        list?.forEach { item ->
            when (CommonEnum.TypeDiaryHighschool.valueOf(item.type?.toInt() ?: 0)) {
                CommonEnum.TypeDiaryHighschool.award -> {
                    awardSummaryStory.lookBackResponse = item
                }

                CommonEnum.TypeDiaryHighschool.studyResult -> {
                    studyResultStory.summaries = item.dataSummary?.toMutableList()
                    studyResultStory.title = item.title
                    studyResultStory.content = item.contentSummary
                }

                CommonEnum.TypeDiaryHighschool.studyResult2 -> {
                    studyResultStory.summaries = item.dataQualified?.toMutableList()
                    studyResultStory.title = item.title
                    studyResultStory.content = item.contentSummary
                }

                CommonEnum.TypeDiaryHighschool.reward -> {
                    item.dataSchoolAward?.forEachIndexed { index, dataAward ->
                        awardStories.add(
                            HighschoolStoriesRewardFragment.newInstance(
                                dataAward,
                                (supermanLogos[index % 4])
                            )
                        )
                    }
                }

                CommonEnum.TypeDiaryHighschool.topRanking -> {
                    rewardStory.lookBackResponse = item
                }

                CommonEnum.TypeDiaryHighschool.subject_Math, CommonEnum.TypeDiaryHighschool.subject_Literature, CommonEnum.TypeDiaryHighschool.subject_English -> {
                    val subjectStory = HighschoolStoriesSubjectFragment.newInstance()
                    subjectStory.lookBackResponse = item
                    subjectStories.add(subjectStory)
                }

                else -> {

                }
            }
        }
        // Only starts once all three loads are reported done; otherwise a later callback runs the
        // same check and starts the sequence.
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun createPresenter(): NewFeedPresenter {
        return NewFeedPresenter(this)
    }

    /**
     * Returns null when the view does not hold a BitmapDrawable or when writing fails. Otherwise
     * it writes a PNG named with the current time into the app's external Pictures directory and
     * returns a content URI from the provider with authority packageName + ".provider". PNG is
     * lossless, so the quality value 90 has no effect.
     */
    private fun saveViewAsImage(view: ImageView): Uri? {
        val bitmap: Bitmap
        if (view.drawable is BitmapDrawable) {
            bitmap = (view.drawable as BitmapDrawable).bitmap
        } else return null

        // Tạo file ảnh
        val file = try {
            val outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File(outputDir, "share_image_${System.currentTimeMillis()}.png")
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // Lưu bitmap vào file ảnh
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // Shared through the app's file provider: other apps may not open a plain file URI.
        return FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
    }

    /**
     * A null list becomes empty, which makes buildStoryList leave out the best-comment feed story.
     */
    override fun showNewFeed(list: List<NewFeedRespone>?) {
        newFeedsStory.setFeedList(list ?: arrayListOf())
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    /**
     * Release player
     *
     * @param it
     */
    private fun releasePlayer(activity: HighSchoolStoriesActivity, it: MediaPlayer) {
        // Setting the field to null makes later playSound and releaseSound calls do nothing.
        activity.mediaPlayer?.reset()
        activity.mediaPlayer?.release()
        activity.mediaPlayer = null
    }

    private fun initSound() {
        // create can return null, so the completion listener is attached only to a player that was
        // created. On completion the player is released, so the track plays once.
        mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)?.also {
            it.setOnCompletionListener { player ->
                releasePlayer(this, player)
            }
        }
        if (soundEnabled) {
            playSound()
            ivSound.setImageResource(R.drawable.ic_sound_white)
        } else {
            ivSound.setImageResource(R.drawable.ic_mute_sound)
        }
    }

    /**
     * Build story list
     *
     */
    private fun buildStoryList() {
        // Both lists are cleared first, so repeated calls do not duplicate entries. The fixed
        // order is: intro 3 s, award summary, study result, each award, ranking and each subject
        // at 7 s, then the two feed stories at 14 s, then end 3 s. For example, a study result and
        // two awards with no feeds give 3000, 7000, 7000, 7000, 3000, which is 27 s across five
        // segments.
        try {
            stories.clear()
            durations.clear()
            stories.add(introStory)//bắt đầu
            durations.add(3000)
            if (awardSummaryStory.lookBackResponse != null) {
                stories.add(awardSummaryStory)// Tổng thể nhật ký danh hiệu
                durations.add(7000)
            }
            if (studyResultStory.summaries != null) {
                stories.add(studyResultStory)//Kết quả học tập
                durations.add(7000)
            }
            if (awardStories.isNotEmpty()) {
                awardStories.forEach {
                    stories.add(it)//Khen thưởng
                    durations.add(7000)
                }
            }
            if (rewardStory.lookBackResponse != null) {
                stories.add(rewardStory)//Bạn xếp hạng trường
                durations.add(7000)
            }
            if (subjectStories.isNotEmpty()) {
                subjectStories.forEach {
                    stories.add(it)//Kết quả học tập môn
                    durations.add(7000)
                }
            }

            if (newFeedsStory.getFeedList().isNotEmpty()) {
                stories.add(newFeedsStory)//Phong trào tuần này
                durations.add(14000)
            }
            if (newFeedsStory2.feeds.isNotEmpty()) {
                stories.add(newFeedsStory2)//Phong trào tuần này 2
                durations.add(14000)
            }

            stories.add(endStory)//Kết thúc
            durations.add(3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startStories() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The count and durations are set before the listener and start, so the bar begins with
        // all segments and reports changes here.
        storiesProgressView.setStoriesCount(stories.size)
        storiesProgressView.setStoriesCountWithDurations(
            durations.toLongArray()
        )
        storiesProgressView.setStoriesListener(this)
        storiesProgressView.start()
        storyCompleted = false
        // The progress view only reports moves between segments, so the first story is added
        // directly.
        addFragment(stories[0], R.id.container)
        lnNoData.visibility = View.GONE
    }

    /**
     * Errors go through the same all-loaded check as successful loads, so the sequence can still
     * start from whatever data did arrive.
     */
    override fun showError() {
        progressDialog31?.dismiss()
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun setLoading(isLoading: Boolean) {

    }

    private fun isAllDataLoaded(): Boolean {
        // All three presenter flags must be true. The four callbacks each call this, so the
        // sequence starts from whichever finishes last.
        return presenter.isLookBackLoaded() && presenter.isNewFeedLoaded() && presenter.isNewFeedPageLoaded()
    }

    /**
     * Reverse story
     *
     */
    private fun reverseStory() {
        storiesProgressView.reverse()
    }

    private fun shareImage() {
        // Shares the image in ivEmptyStories as a single EXTRA_STREAM. The read-URI grant lets the
        // chosen app open the FileProvider content URI.
        val view = findViewById<ImageView>(R.id.ivEmptyStories)
        val imageUri = saveViewAsImage(view)
        if (imageUri != null) {
            val imageUris = ArrayList<Uri?>()
            imageUris.add(imageUri) // Thêm hình ảnh đầu tiên
            imageUris.add(imageUri) // Thêm hình ảnh thứ hai
            imageUris.add(imageUri) // Thêm hình ảnh thứ ba

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.type = "image/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ ảnh"))
        }
    }

    /**
     * Skip story
     *
     */
    private fun skipStory() {
        storiesProgressView.skip()
    }

    /**
     * Hiển thị story
     *
     * @param item
     */
    private fun showStory(item: BaseFragment) {
        // Subject and reward stories can be several instances of the same class. Their tag
        // therefore joins the class name with the item's content text so they can be told apart;
        // one-off stories use the plain addFragment.
        try {
            if (item is HighschoolStoriesSubjectFragment) {
                addFragmentWithTag(
                    item,
                    R.id.container,
                    item.javaClass.simpleName + item.lookBackResponse?.content
                )
            } else if (item is HighschoolStoriesRewardFragment) {
                addFragmentWithTag(
                    item,
                    R.id.container,
                    item.javaClass.simpleName + item.dataAward?.content
                )
            } else {
                addFragment(item, R.id.container)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Play sound
     *
     */
    private fun playSound() {
        mediaPlayer?.start()
    }

    /**
     * Release sound
     *
     */
    private fun releaseSound() {
        try {
            // Acts only while the track is playing: it stops and releases the player, then creates
            // a new one from the same resource so a later playSound in onResume can start it
            // again.
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPrev() {
        try {
            // Stays on the first story. Otherwise the pre-decrement moves first, so counter 2
            // shows stories[1] and leaves counter at 1.
            if ((counter - 1) < 0) return
            showStory(stories[--counter])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNext() {
        try {
            // Stays on the last story; with five stories, counter 4 returns without change.
            // Otherwise the pre-increment moves to the next index before showing it.
            if (counter >= stories.size - 1) return
            showStory(stories[++counter])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showNewFeedPage(list: List<NewFeedRespone>?) {
        // A null page becomes empty, so buildStoryList leaves out the second feed story.
        newFeedsStory2.feeds = list ?: arrayListOf()
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun showLookBack(list: ArrayList<GetLookBackResponse>?) {
        progressDialog31?.dismiss()
        // A non-empty list goes to buildStories, which runs its own all-loaded check. An empty or
        // null list shows the no-data panel but may still start an intro/feeds/end sequence, and
        // startStories then hides the panel again.
        if (!list.isNullOrEmpty()) {
            buildStories(list)
            lnNoData.visibility = View.GONE
        } else {
            lnNoData.visibility = View.VISIBLE
            if (isAllDataLoaded()) {
                buildStoryList()
                startStories()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onComplete() {
        // Marks the run finished, then asks the progress view to skip.
        storyCompleted = true
        skipStory()
    }

    override fun onDestroy() {
        // The progress view is destroyed first so it sends no more callbacks. releaseSound covers
        // a playing track, and the release below covers a player that is idle.
        storiesProgressView.destroy()
        releaseSound()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume below: releaseSound here leaves a fresh player, and onResume starts
        // it again.
        releaseSound()
        super.onPause()
    }

    override fun onResume() {
        playSound()
        super.onResume()
    }

    override fun getLayoutResId() = R.layout.activity_pri_stories

    override fun initViews() {
        // The three loads report back through the NewFeedView callbacks above.
        progressDialog31?.show()
        presenter.loadLookBack()
        presenter.loadNewFeedPage()
        presenter.loadNewFeed()
        progressDialog31?.dismiss()
    }

    override fun initData() {
        // Created non-cancelable so the user cannot dismiss it by tapping outside.
        progressDialog31 = LoadingDialog(this)
        progressDialog31?.setCancelable(false)
        progressDialog31?.dismiss()
        initSound()
        lnSound.onClick {
            try {
                onShareClick(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lnClose.onClick {
            onBackPressed()
        }
        reverse.onClick { onReverseClick(this) }
        // The click and the touch listener work together: touchListener decides whether the click
        // fires after a press.
        reverse.setOnTouchListener(touchListener)
        skip.onClick { onSkipClick(this) }
        skip.setOnTouchListener(touchListener)
        // Swiping left on the container moves forward like skip, and swiping right moves back like
        // reverse; vertical swipes are ignored.
        container.setOnTouchListener(SwipeTouchListener(this, object : SwipeListener {
            override fun onSwipeLeft() {
                onSkipClick(this@HighSchoolStoriesActivity)
            }

            override fun onSwipeRight() {
                onReverseClick(this@HighSchoolStoriesActivity)
            }

            override fun onSwipeDown() {
            }

            override fun onSwipeUp() {
            }
        }))
    }
}
