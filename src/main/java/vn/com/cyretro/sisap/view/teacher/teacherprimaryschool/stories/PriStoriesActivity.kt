/*
 * Plays a full-screen sequence of look-back story pages with a segmented progress bar and
 * background music. Setup wires the sound, close, tap and swipe controls, and then three presenter
 * loads run. Whichever show or error callback finds all three loads finished builds the page list
 * and starts playback. The fragments in stories and the matching times in storyDurations are
 * rebuilt together, and counter tracks the page on screen as the progress view reports next and
 * previous. One MediaPlayer is started, stopped and recreated as the mute toggle and the activity
 * lifecycle change.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories

import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import app.base.BaseFragment
import app.base.PermissionActivity2
import feed.stories.StoriesFeedBestCommentFragment
import feed.stories.StoriesFeedFragment
import feed.stories.TallStory
import kotlinx.android.synthetic.main.activity_pri_stories.*
import app.lookback.LookBackPresenter
import app.lookback.LookBackView
import app.stories.AwardStory
import app.stories.IntroStory
import app.stories.StoriesAttendanceFragment
import app.stories.StoriesLearningOutcomesFragment
import app.stories.StoriesPageEndFragment
import app.stories.SubjectStory
import widget.LoadingDialog
import app.widget.SwipeListener
import app.widget.SwipeTouchListener

import vn.com.cyretro.sisap.customview.storiesprogress.StoriesProgressView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum.TypeStoriesLookBackPrimary
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class PriStoriesActivity : PermissionActivity2<LookBackPresenter>(), StoriesProgressView.StoriesListener, LookBackView {

    private var progressDialog30: LoadingDialog? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index into stories of the page on screen; onNext and onPrev move it but keep it within the
     * list's ends.
     */
    private var counter = 0
    /**
     * Set true when the progress view reports completion and back to false each time playback
     * starts.
     */
    private var completed = false
    /**
     * Time of the last ACTION_DOWN on the tap areas, compared with the release time to detect a
     * long press.
     */
    var touchDownTime: Long = 0

    private var introStory = IntroStory.newInstance()
    private var resultProgramStory = StoriesLearningOutcomesFragment.newInstance()
    /**
     * Holds one AwardStory page per award and one SubjectStory page per subject, refilled from
     * each look-back response.
     */
    private var awardStories = ArrayList<BaseFragment>()
    private var subjectStories = ArrayList<BaseFragment>()
    private var tallStory = TallStory.newInstance()
    private var hardWorkingStory = StoriesAttendanceFragment.newInstance()
    private var newFeedStories = StoriesFeedBestCommentFragment.create()
    private var newFeedStoriesSecond = StoriesFeedFragment.newInstance()
    private var endStory = StoriesPageEndFragment.newInstance()

    /**
     * Pages in play order; storyDurations holds each page's display time in milliseconds at the
     * same index, so both lists must grow together.
     */
    private val stories = ArrayList<BaseFragment>()
    private var soundOn = true
    private var storyDurations = ArrayList<Long>()


    override fun getLayoutResId(): Int {
        return R.layout.activity_pri_stories
    }

    override fun initViews() {
        // The dialog exists only if initData has already run; otherwise this safe call does
        // nothing.
        progressDialog30?.show()
        // Three independent loads; playback waits until the presenter reports all three finished.
        presenter.loadLookBacks()
        presenter.loadClassLookBacks()
        presenter.loadNewFeeds()
    }

    override fun createPresenter(): LookBackPresenter {
        return LookBackPresenter(this)
    }

    override fun initData() {
        progressDialog30 = LoadingDialog(this)
        progressDialog30?.setCancelable(false)
        progressDialog30?.dismiss()
        initSound()
        lnSound.onClick {
            try {
                // The flag flips before the branch, so the new value picks the icon; playSound
                // also checks soundOn before starting.
                soundOn = !soundOn
                if (soundOn) {
                    ivSound.setImageResource(R.drawable.ic_sound_white)
                    playSound()
                } else {
                    ivSound.setImageResource(R.drawable.ic_mute_sound)
                    stopSound()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lnClose.onClick {
            onBackPressed()
        }
        reverse.onClick {
            pauseStories()
        }
        // Uses the same listener as skip, so holding either area pauses the progress until
        // release.
        reverse.setOnTouchListener(touchListener)
        skip.onClick {
            resumeStories()
        }
        skip.setOnTouchListener(touchListener)
        // On the page area, a left swipe resumes and a right swipe pauses; vertical swipes are
        // ignored.
        container.setOnTouchListener(
            SwipeTouchListener(
                this, object : SwipeListener {
                    override fun onSwipeDown() {
                    }

                    override fun onSwipeUp() {
                    }

                    override fun onSwipeLeft() {
                        resumeStories()
                    }

                    override fun onSwipeRight() {
                        pauseStories()
                    }
                })
        )
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun showLookBacks(lookBacks: ArrayList<GetLookBackResponse>?) {
        progressDialog30?.dismiss()
        // With no look-backs, the no-data view is shown and no story pages are built from this
        // response; if it is the last load to finish, the stories are still built from the feeds.
        if (lookBacks.isNullOrEmpty()) {
            lnNoData.visibility = View.VISIBLE
            if (isAllDataLoaded()) {
                buildStoryList()
                startStories()
            }
        } else {
            handleLookBackStories(lookBacks)
            lnNoData.visibility = View.GONE
        }
    }

    private fun handleLookBackStories(lookBacks: ArrayList<GetLookBackResponse>?) {
        // Clearing first makes a second response replace the award and subject pages instead of
        // appending to them.
        subjectStories.clear()
        awardStories.clear()
        lookBacks?.forEach { lookBack ->
            when (TypeStoriesLookBackPrimary.valueOf(lookBack.type ?: 0)) {
                TypeStoriesLookBackPrimary.resultProgram -> {
                    resultProgramStory.lookBackResponse = lookBack
                }
                TypeStoriesLookBackPrimary.reward -> {
                    lookBack.dataAward?.forEach { award ->
                        awardStories.add(AwardStory.create(award))
                    }
                }
                TypeStoriesLookBackPrimary.subject -> {
                    lookBack.dataScoreSubject?.forEach { subject ->
                        subjectStories.add(SubjectStory.create(subject))
                    }
                }
                TypeStoriesLookBackPrimary.tall -> {
                    tallStory.lookBackResponse = lookBack
                }
                TypeStoriesLookBackPrimary.hardWorking -> {
                    hardWorkingStory.lookBackResponse = lookBack
                }
                else -> {
                }
            }
        }

        // Only the last of the three loads to arrive finds this true, so the list is built once
        // every source has filled its pages.
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun showNewFeeds(data: List<NewFeedRespone>) {
        newFeedStories.setFeedList(data ?: ArrayList())
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun showClassLookBacks(data: List<NewFeedRespone>) {
        newFeedStoriesSecond.feeds = data ?: ArrayList()
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    override fun showLoadError() {
        progressDialog30?.dismiss()
        if (isAllDataLoaded()) {
            buildStoryList()
            startStories()
        }
    }

    /**
     * Example: a response with two awards and one subject and no feeds gives intro, award, award,
     * subject, end, with durations 3000, 7000, 7000, 7000, 3000, which is 27 seconds in all.
     */
    private fun buildStoryList() {
        try {
            // Both lists are cleared so a rebuild does not duplicate pages or shift durations
            // against them.
            stories.clear()
            storyDurations.clear()
            stories.add(introStory)
            storyDurations.add(3000)

            if (resultProgramStory.lookBackResponse != null) {
                stories.add(resultProgramStory)
                storyDurations.add(7000)
            }

            if (awardStories.isNotEmpty()) {
                awardStories.forEach { story ->
                    stories.add(story)
                    storyDurations.add(7000)
                }
            }

            if (subjectStories.isNotEmpty()) {
                subjectStories.forEach { story ->
                    stories.add(story)
                    storyDurations.add(7000)
                }
            }

            // Unlike the other single pages, the height page needs a non-empty listTopHeight, not
            // just a response.
            if (!tallStory.lookBackResponse?.listTopHeight.isNullOrEmpty()) {
                stories.add(tallStory)
                storyDurations.add(7000)
            }

            if (hardWorkingStory.lookBackResponse != null) {
                stories.add(hardWorkingStory)
                storyDurations.add(7000)
            }

            // Each feed page gets 14000 ms, twice the time of a look-back page.
            if (newFeedStories.getFeedList().isNotEmpty()) {
                stories.add(newFeedStories)
                storyDurations.add(14000)
            }

            if (newFeedStoriesSecond.feeds.isNotEmpty()) {
                stories.add(newFeedStoriesSecond)
                storyDurations.add(14000)
            }

            stories.add(endStory)
            storyDurations.add(3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only once the presenter reports all three loads finished.
     */
    private fun isAllDataLoaded(): Boolean {
        return presenter.isLookBackLoaded() && presenter.isNewFeedLoaded() && presenter.isClassLookBackLoaded()
    }

    private fun startStories() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The count and the durations come from the two lists built together, so each segment
        // lines up with its page.
        storiesProgressView.setStoriesCount(this.stories.size)
        storiesProgressView.setStoriesCountWithDurations(storyDurations.toLongArray())
        storiesProgressView.setStoriesListener(this)
        storiesProgressView.start()
        completed = false
        // The intro page is always first, because buildStoryList adds it before any other page.
        addFragment(stories[0], R.id.container)
        lnNoData.visibility = View.GONE
    }

    var longPressDuration: Long = 500

    // Holding a finger pauses the progress; a release after a long press consumes the event so no click follows.
    private val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = System.currentTimeMillis()
                    storiesProgressView.pause()
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    storiesProgressView.resume()
                    // Example: a press held for 800 ms gives 500 < 800, which is true, so the
                    // release is consumed; a 200 ms tap returns false.
                    return longPressDuration < (currentTimeMillis - touchDownTime)
                }
            }
            return false
        }
    }

    private fun pauseStories() {
        storiesProgressView.pause()
    }

    private fun resumeStories() {
        storiesProgressView.resume()
    }

    /**
     * Award and subject pages get a tag made of the class's simple name followed by their content
     * or title, so pages of the same class can be told apart.
     */
    private fun showStory(story: BaseFragment) {
        try {
            when (story) {
                is AwardStory -> {
                    // A null content gives the class name followed by the text "null".
                    addFragmentWithTag(story, R.id.container, "${story::class.java.simpleName}${story.award?.content}")
                }
                is SubjectStory -> {
                    addFragmentWithTag(story, R.id.container, "${story::class.java.simpleName}${story.subject?.title}")
                }
                else -> {
                    addFragment(story, R.id.container)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onComplete() {
        completed = true
        resumeStories()
    }

    override fun onPrev() {
        try {
            // Example: on the first page counter is 0, so counterSv is -1 and nothing changes.
            val counterSv = counter - 1
            if (counterSv < 0) {
                return
            }
            counter = counterSv
            showStory(stories[counter])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNext() {
        try {
            // Example: with 5 pages and counter at 4, the call returns; otherwise counter is
            // incremented before the page is read.
            if (counter >= stories.size - 1) {
                return
            }
            val newStory = stories[++counter]
            showStory(newStory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The progress view and the player are torn down before the superclass destroy runs.
        storiesProgressView.destroy()
        stopSound()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun initSound() {
        // MediaPlayer.create returns null on failure, so every later use of the player goes
        // through safe calls.
        mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)
        mediaPlayer?.setOnCompletionListener {
            // Completion releases the player and sets the field to null, so once the track has
            // finished, playSound has no player to start.
            releaseSoundPlayer(it)
        }
        // soundOn starts true, so the music begins as soon as setup runs.
        if (soundOn) {
            playSound()
            ivSound.setImageResource(R.drawable.ic_sound_white)
        } else {
            ivSound.setImageResource(R.drawable.ic_mute_sound)
        }
    }

    private fun playSound() {
        if (soundOn) {
            mediaPlayer?.start()
        }
    }

    private fun stopSound() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                // Stop, release and recreate only when playing; a paused or finished player is
                // left alone.
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // A stopped player cannot be started again without preparing it, so a fresh one is
                // created and the next playSound restarts the track from the beginning.
                mediaPlayer = MediaPlayer.create(this, R.raw.look_back_sound)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Leaving the screen stops the music, and the player is recreated for the next resume.
        stopSound()
        super.onPause()
    }

    override fun onResume() {
        // Resuming plays only when soundOn is still set and a player exists.
        playSound()
        super.onResume()
    }

    private fun releaseSoundPlayer(it: MediaPlayer) {
        // Works on the field rather than the argument, then nulls the field so later calls see no
        // player.
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
