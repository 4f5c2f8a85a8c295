/*
 * Hosts the device education screen: a two-page ViewPager tied to a TabLayout, holding a
 * DeviceEducationFragment (kept in the field named presenter) and an OtherTeacherFragment.
 * initData registers the activity on the default EventBus, styles the toolbar, copies the intent
 * extras into that fragment and then builds the pager, so the fragment is configured before the
 * adapter attaches it. onResume asks the fragment to sync its devices with the cache. An
 * EventFinish post closes the screen, and onDestroy unregisters from the bus.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation

import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity
import com.google.android.material.tabs.TabLayout
import device.education.DeviceEducationFragment
import device.education.OtherTeacherFragment
import device.education.TeacherTabAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.reponse.EventFinish
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class DeviceEducationContainerActivity : PermissionActivity() {
    /**
     * Assigned only in setupViewPager; reading it earlier throws.
     */
    private lateinit var adapter: TeacherTabAdapter
    /**
     * This fragment is taken from the fragment manager when the activity is recreated, or created
     * otherwise, so initData can set it up before the pager attaches it.
     */
    private val presenter by lazy {
        supportFragmentManager.fragments.filterIsInstance<DeviceEducationFragment>().firstOrNull()
            ?: DeviceEducationFragment()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_device_education_container
    }

    override fun initViews() {

    }

    public override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    // Closes this screen when a finish event is posted.
    @Subscribe
    fun onEvent(deviceList: EventFinish) {
        // Any exception from finish goes to MISACommon.handleException instead of escaping the
        // event handler.
        try {
            finish()
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the fragment's devices are re-synced with the
        // cache each time.
        presenter.syncDevicesWithCache()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        setupToolbar()
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // The cast is unchecked. A missing key gives null, and the fragment's subjects
                // then receive that null.
                val list = bundle["SubjectCategory"] as ArrayList<SubjectClassTeacher>?
                val subjectClassTeacher = SubjectClassTeacher()
                // Prepends an entry with ID -1, labelled with the title_all string, so it becomes
                // the list's first choice. The list itself is changed in place.
                subjectClassTeacher.subjectID = -1
                subjectClassTeacher.subjectName = getString(R.string.title_all)
                list?.add(
                    0,
                    subjectClassTeacher
                )
                val selectedSubjectName = bundle.getString("SubjectNameSelect")
                val isShowDevice = bundle.getBoolean("IS_SHOW_DEVICE")
                val borrowType = bundle.getInt("TYPE_BORROWED")
                val useV2Api = bundle.getBoolean("KEY_DEVICE_V2")
                val isLongTermBorrow = bundle.getBoolean("KEY_CHOOSE_DEVICE_LONG_TERM")
                // Each flag reads false when its key is missing, and borrowType likewise reads 0.
                val isBorrowDeviceNew = bundle.getBoolean("KEY_CHECK_DEVICE_NEW", false)
                // These setters run before setupViewPager adds the fragment to the adapter, so the
                // fragment already holds them when it is attached.
                presenter.isSelectDeviceMode = isBorrowDeviceNew
                presenter.setDataLoaded(isShowDevice)
                presenter.borrowType = borrowType
                presenter.setUseV2Api(useV2Api)
                presenter.isLongTermBorrow = isLongTermBorrow
                presenter.selectedSubjectName = selectedSubjectName
                presenter.subjects = list

            }
        }
        // Runs even without extras, which leaves the fragment with its own defaults.
        setupViewPager()
    }

    private fun setupToolbar() {
        try {
            findViewById<CustomToolbar>(
                R.id.toolbar
            )
                .setBackDrawable(this, R.drawable.ic_back_v3_white)
            findViewById<CustomToolbar>(R.id.toolbar)
                .setTitleColor(this, R.color.colorWhite)
            findViewById<CustomToolbar>(R.id.toolbar)
                .setBackground(android.graphics.Color.TRANSPARENT)
            findViewById<CustomToolbar>(R.id.toolbar).setTitle(
                resources.getString(R.string.device_education)
            )
            MISACommon.setFullStatusBar(this)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setupViewPager() {
        adapter = TeacherTabAdapter(supportFragmentManager, this@DeviceEducationContainerActivity)
        adapter.addFragment(presenter)
        adapter.addFragment(OtherTeacherFragment())
        // Setting the limit to the page count (2 here) keeps both pages in memory while switching
        // tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = adapter.count
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.tlDeviceEducation).addTab(
            findViewById<TabLayout>(R.id.tlDeviceEducation).newTab().setText(getString(R.string.list_v2))
        )
        findViewById<TabLayout>(R.id.tlDeviceEducation).addTab(
            findViewById<TabLayout>(R.id.tlDeviceEducation).newTab().setText(getString(R.string.other_teacher))
        )
        findViewById<TabLayout>(R.id.tlDeviceEducation).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(findViewById(R.id.tlDeviceEducation))
        )

        // Selecting a tab moves the pager to the page at the same index; for example, tab 1 shows
        // OtherTeacherFragment.
        findViewById<TabLayout>(R.id.tlDeviceEducation).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
