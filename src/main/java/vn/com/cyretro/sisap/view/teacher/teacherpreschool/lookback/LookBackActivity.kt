/*
 * Plays a timed sequence of full-screen story fragments for a look-back screen, driven by a
 * StoriesProgressView, with an optional background sound. initViews starts three presenter loads:
 * look-back items, new feeds and more new feeds. Each result callback stores its data in the
 * matching story fragment, then checks isDataLoaded; once that reports all three loads done,
 * buildStoriesList fills the parallel stories and storyDurations lists and startStories begins
 * playback. The progress view's listener callbacks move counter through stories to swap the shown
 * fragment.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.lookback

import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.base.BaseFragment
import app.base.PermissionActivity2
import app.newfeed.NewFeedLookBackPresenter
import app.newfeed.NewFeedLookBackView
import app.stories.StoriesPageEndFragment
import widget.LoadingDialog
import app.widget.SwipeListener
import app.widget.SwipeTouchListener
import app.stories.IntroStory
import feed.stories.SchoolYearFragment
import feed.stories.StoriesFeedBestCommentFragment
import feed.stories.StoriesFeedFragment
import feed.stories.StoryBeeFragment
import feed.stories.TallStory
import feed.stories.TopRankingFragment
import kotlinx.android.synthetic.main.activity_look_back.*
import vn.com.cyretro.sisap.customview.storiesprogress.StoriesProgressView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum.TypeStoriesLookBack
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

/**
 * Receives presenter results through NewFeedLookBackView and progress events (onNext, onPrev,
 * onComplete) through StoriesListener.
 */
class LookBackActivity : PermissionActivity2<NewFeedLookBackPresenter>(),
    StoriesProgressView.StoriesListener, NewFeedLookBackView {

    private var loadingDialog: LoadingDialog? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index into stories of the fragment on screen; it starts at 0 to match stories[0] shown by
     * startStories and is changed only by onNext and onPrev.
     */
    private var counter: Int = 0
    private var isCompleted: Boolean = false
    /**
     * Time of the last ACTION_DOWN, which touchListener compares with the ACTION_UP time to
     * measure how long the touch was held.
     */
    var pressTime = 0L
    private var introStory: IntroStory = IntroStory.newInstance()
    private var percentCompleteStory: SchoolYearFragment = SchoolYearFragment.newInstance()
    private var bestHeightStory: TallStory = TallStory.newInstance()
    private var topRankingStory: TopRankingFragment = TopRankingFragment.newInstance()
    private var hardWorkingStory: StoryBeeFragment = StoryBeeFragment.newInstance()
    private var newFeedStory: StoriesFeedBestCommentFragment =
        StoriesFeedBestCommentFragment.create()
    private var feedsStory: StoriesFeedFragment = StoriesFeedFragment.newInstance()
    private var endStory: StoriesPageEndFragment = StoriesPageEndFragment.newInstance()
    /**
     * Kept parallel with storyDurations: entry i there is the display time in milliseconds of
     * fragment i here, and buildStoriesList clears and refills both together.
     */
    private val stories: ArrayList<BaseFragment> = ArrayList()
    private var soundOn: Boolean = true
    private var storyDurations: ArrayList<Long> = ArrayList()
    /**
     * Hold length in milliseconds above which touchListener treats a touch as a long press.
     */
    var longPressDuration: Long = 500L

    override fun createPresenter(): NewFeedLookBackPresenter {
        return NewFeedLookBackPresenter(this)
    }

    /**
     * Pauses progress while a finger is down and resumes it on release. Returning false on
     * ACTION_DOWN leaves the rest of the touch to the view's own handling. Example: down at 1000
     * ms and up at 1700 ms gives 700 > 500, so the release is consumed; up at 1300 ms gives 300,
     * so the release is not consumed.
     */
    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressTime = System.currentTimeMillis()
                    storiesProgressView.pause()
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    storiesProgressView.resume()
                    // A long press only pauses the story, so the touch is consumed and no click follows
                    return longPressDuration < now - pressTime
                }
            }
            return false
        }
    }

    /**
     * Routes each response to a story fragment by its type, with a null type looked up as 0. Types
     * without a branch are ignored, and a later response of the same type overwrites an earlier
     * one.
     */
    fun addStoriesFromResponses(responses: ArrayList<GetLookBackResponse>?) {
        responses?.forEach {
            when (TypeStoriesLookBack.valueOf(it.type ?: 0)) {
                TypeStoriesLookBack.percentCompleteYear -> {
                    percentCompleteStory.lookBackResponse = it
                }
                TypeStoriesLookBack.bestHeight -> {
                    bestHeightStory.lookBackResponse = it
                }
                TypeStoriesLookBack.topRanking -> {
                    topRankingStory.lookBackResponse = it
                }
                TypeStoriesLookBack.hardWorking -> {
                    hardWorkingStory.setResponse(it)
                }
                else -> {
                }
            }
        }
        // Playback starts here only if the other two loads have already reported.
        if (isDataLoaded()) {
            buildStoriesList()
            startStories()
        }
    }

    /**
     * A null list is stored as empty, so buildStoriesList leaves newFeedStory out.
     */
    override fun showNewFeeds(feeds: List<NewFeedRespone>?) {
        newFeedStory.setFeedList(feeds ?: ArrayList())
        if (isDataLoaded()) {
            buildStoriesList()
            startStories()
        }
    }

    /**
     * The completion listener releases and nulls the player, so once the sound has played to the
     * end, later playSound calls do nothing.
     */
    private fun setupSound() {
        mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        if (soundOn) {
            playSound()
            ivSound.setImageResource(R.drawable.ic_sound_white)
        } else {
            ivSound.setImageResource(R.drawable.ic_mute_sound)
        }
    }

    override fun showLoadError() {
        loadingDialog?.dismiss()
    }

    /**
     * Builds the fixed order intro, percent, height, ranking, hard-working, feed, feeds, end.
     * Intro, hard-working and end are always added; the others are added only when they hold data.
     * With every story present the durations sum to 3000+3000+5000+5000+5000+14000+14000+3000 =
     * 52000 ms; with only the three fixed stories they sum to 11000 ms.
     */
    fun buildStoriesList() {
        try {
            stories.clear()
            storyDurations.clear()
            stories.add(introStory)
            storyDurations.add(3000)
            if (percentCompleteStory.lookBackResponse != null) {
                stories.add(percentCompleteStory)
                storyDurations.add(3000)
            }
            if (!bestHeightStory.lookBackResponse?.listTopHeight.isNullOrEmpty()) {
                stories.add(bestHeightStory)
                storyDurations.add(5000)
            }
            if (!topRankingStory.lookBackResponse?.listTopTicket.isNullOrEmpty()) {
                stories.add(topRankingStory)
                storyDurations.add(5000)
            }
            stories.add(hardWorkingStory)
            storyDurations.add(5000)
            if(newFeedStory.getFeedList().isNotEmpty()) {
                stories.add(newFeedStory)
                storyDurations.add(14000)
            }
            if (feedsStory.feeds.isNotEmpty()) {
                stories.add(feedsStory)
                storyDurations.add(14000)
            }
            stories.add(endStory)
            storyDurations.add(3000)
        } catch (ex: Exception) {

        }
    }

    /**
     * Sets the count and durations before attaching the listener and calling start, then shows the
     * first fragment in the container and hides the no-data view.
     */
    fun startStories() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        storiesProgressView.setStoriesCount(stories.size)
        storiesProgressView.setStoriesCountWithDurations(storyDurations.toLongArray())
        storiesProgressView.setStoriesListener(this)
        storiesProgressView.start()
        isCompleted = false
        addFragment(stories[0], R.id.container)
        lnNoData.visibility = View.GONE
    }

    /**
     * True only when the presenter reports all three loads finished, so the callbacks can arrive
     * in any order.
     */
    private fun isDataLoaded(): Boolean {
        return presenter.isLookBackLoaded() && presenter.isNewFeedLoaded() &&
                presenter.isMoreNewFeedLoaded()
    }

    private fun pauseStories() {
        storiesProgressView.pause()
    }

    private fun resumeStories() {
        storiesProgressView.resume()
    }

    fun showStory(story: BaseFragment) {
        try {
            addFragment(story, R.id.container)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun playSound() {
        mediaPlayer?.start()
    }

    /**
     * Acts only while sound is playing: it stops and releases that player, then creates a fresh
     * one so a later playSound starts the track from the beginning.
     */
    private fun releaseSound() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.apply {
                    stop()
                    release()
                }
                mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * At counter 0 there is no earlier story, so the call returns.
     */
    override fun onPrev() {
        if ((counter - 1)< 0) {
            return
        }
        try {
            // Steps back one story; the guard above keeps the index from dropping below zero.
            showStory(stories[--counter])
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns on the last story; for example, with 5 stories, counter 4 stays at 4.
     */
    override fun onNext() {
        if (counter >= stories.size - 1) {
            return
        }
        try {
            showStory(stories[++counter])
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A null list is stored as empty, so buildStoriesList leaves feedsStory out.
     */
    override fun showMoreNewFeeds(feeds: List<NewFeedRespone>?) {
        feedsStory.feeds = feeds ?: ArrayList()
        if (isDataLoaded()) {
            buildStoriesList()
            startStories()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Sets isCompleted, then calls resume on the progress view.
     */
    override fun onComplete() {
        isCompleted = true
        resumeStories()
    }

    /**
     * releaseSound covers the case where sound is playing, and the release below frees any player
     * left after that. The progress view is destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        storiesProgressView.destroy()
        releaseSound()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Stops the sound when the screen leaves the foreground; onResume restarts it only while
     * soundOn is set.
     */
    override fun onPause() {
        releaseSound()
        super.onPause()
    }

    override fun onResume() {
        if (soundOn) {
            playSound()
        }
        super.onResume()
    }

    override fun getLayoutResId(): Int = R.layout.activity_look_back

    override fun setLoading(isLoading: Boolean) {

    }

    /**
     * Dismisses the loading dialog. A null or empty result shows the no-data view but can still
     * start the stories when the other loads are done; otherwise the items are routed through
     * addStoriesFromResponses, which does its own start check.
     */
    override fun showLookBacks(lookBacks: ArrayList<GetLookBackResponse>?) {
        loadingDialog?.dismiss()
        // An empty or null result shows the no-data view; if it is the last load to finish, the
        // stories are still built from the feeds.
        if (lookBacks.isNullOrEmpty()) {
            lnNoData.visibility = View.VISIBLE
            if (isDataLoaded()) {
                buildStoriesList()
                startStories()
            }
        } else {
            addStoriesFromResponses(lookBacks)
            lnNoData.visibility = View.GONE
        }
    }

    /**
     * Starts the three loads together; completion order does not matter because every result
     * callback checks isDataLoaded.
     */
    override fun initViews() {
        loadingDialog?.show()
        presenter.loadLookBacks()
        presenter.loadMoreNewFeeds()
        presenter.loadNewFeeds()
    }

    /**
     * Creates the loading dialog as non-cancelable and then wires the sound, close, tap and swipe
     * controls.
     */
    override fun initData() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
        setupSound()
        // Toggling on updates the icon and plays; toggling off releases the player, which swaps in
        // a fresh one, so the next toggle on replays from the start.
        lnSound.onClick {
            try {
                soundOn = !soundOn
                if (soundOn) {
                    ivSound.setImageResource(R.drawable.ic_sound_white)
                    playSound()
                } else {
                    ivSound.setImageResource(R.drawable.ic_mute_sound)
                    releaseSound()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        lnClose.onClick {
            onBackPressed()
        }
        // A tap on reverse pauses and a tap on skip resumes, while touchListener also pauses both
        // views for as long as they are held.
        reverse.onClick {
            pauseStories()
        }
        reverse.setOnTouchListener(touchListener)
        skip.onClick {
            resumeStories()
        }
        skip.setOnTouchListener(touchListener)
        // A right swipe on the container pauses progress and a left swipe resumes it; vertical
        // swipes do nothing.
        container.setOnTouchListener(
            SwipeTouchListener(
                this,
                object : SwipeListener {
                    override fun onSwipeRight() {
                        pauseStories()
                    }

                    override fun onSwipeLeft() {
                        resumeStories()
                    }

                    override fun onSwipeDown() {

                    }

                    override fun onSwipeUp() {

                    }
                }
            )
        )
    }
}
