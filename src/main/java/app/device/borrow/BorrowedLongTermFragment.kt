/*
 * Builds or edits a single long-term device borrowing record (BorrowedLongTerm) that is shown as
 * the only row of a list, then saves it through the presenter. setupListeners reads the intent
 * extras, fills the shared borrowedLongTerm model for a new or an edited slip, puts it into the
 * adapter's items and wires the click handlers. loadData then fetches semester data, employees,
 * subjects and borrow history. Row callbacks from BorrowedLongTermAdapter open pickers or other
 * activities, and results come back through dialog callbacks or EventBus events that update
 * borrowedLongTerm and refresh the row at selectedPosition. Events are only received between the
 * register in initViews and the unregister in onDestroy.
 */
package app.device.borrow

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import borrowedlongterm.BorrowedLongTermAdapter
import app.chooser.ChooseBorrowedTimeDialog
import dateutil.DateFormatter
import db.RealmController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.android.synthetic.main.fragment_borrowed_long_term.*
import monthpicker.MonthPickerDialog
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import semester.choose.SemesterDialog
import subjectselect.SubjectPickerDialog
import app.employee.adapter.TeacherSearchDialog
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.EventChooseDayBorrowedLongTerm
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.enties.devicev2.ChooseBorrowedTime
import vn.com.cyretro.sisap.enties.devicev2.ChooseSemester
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.devicev2.MonthData
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.DeviceBorrowedLongTermResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationContainerActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.calendardevicev2.CalendarDeviceV2Activity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.Calendar
import java.util.Date

/**
 * Serves as the list fragment and as the BorrowView that DeviceBorrowPresenter reports back to, so
 * the presenter's show* callbacks land on the same borrowedLongTerm the rows edit.
 */
class BorrowedLongTermFragment : BaseListFragment2<BorrowContract>(), BorrowView {
    companion object {
        fun create(): BorrowedLongTermFragment {
            return BorrowedLongTermFragment()
        }
    }

    /**
     * Week passed in the extras. Only its weekNumber is used, copied into rangeValue on save, so
     * it stays null when the extra is absent.
     */
    private var weekResponse: GetAllWeekResponse? = null
    /**
     * First employee from the last showEmployees call, used only to preselect that employee's
     * subject.
     */
    private var loadedEmployee: Employee? = null
    /**
     * True when the screen edits an existing slip. It chooses update over insert on save and turns
     * off history loading.
     */
    private var isEditBill: Boolean = false
    /**
     * Adapter position of the row last acted on. Event handlers refresh only this row. While it is
     * null, events still change the model but the view is not redrawn.
     */
    var selectedPosition: Int? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Existing slip to edit. It is read only when isEditBill is true.
     */
    private var editDevice: DetailDevice? = null
    /**
     * Parsed from the "DATE_SELECT_DEVICE" extra with the pattern dd/MM/yyyy. It is written into
     * every saved record and used to build each old record's dayName.
     */
    private var dateOfDay: Date? = null
    private var calendar: Calendar? = null
    /**
     * Teacher the slip belongs to, taken from the extras or built from the linked account. On save
     * it overwrites item.employee.
     */
    private var selectedTeacher: Employee? = null
    /**
     * Cached role flag. It controls whether the teacher row opens a picker and whether the
     * employee list is fetched.
     */
    private var canSelectTeacher: Boolean = false
    /**
     * The record being edited and also the list's only item. Row callbacks replace it with the
     * clicked item, and after time changes it is posted on EventBus.
     */
    var borrowedLongTerm: BorrowedLongTerm? = BorrowedLongTerm()
    var teacherLinkAccount: TeacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
    /**
     * Other slips passed in the extras. In edit mode they are flattened into listDeviceOld.
     */
    private var oldDevices: ArrayList<DetailDevice> = arrayListOf()
    /**
     * Filled by presenter.getEmployees and handed to TeacherSearchDialog. It stays empty until
     * that call returns.
     */
    private var teachers: ArrayList<Employee> = arrayListOf()
    /**
     * Filled by getSubjects in loadData, and only for new slips. showEmployees preselects a
     * subject only once this list is non-empty.
     */
    var subjects: ArrayList<Subject> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_borrowed_long_term

    override fun initViews(view: View) {
        // greenrobot EventBus rejects a second registration of the same object, so this must run
        // once per instance before the matching unregister in onDestroy.
        EventBus.getDefault().register(this)

        calendar = Calendar.getInstance()
    }

    /**
     * Does more than attach listeners. It reads the extras, configures the teacher row, builds the
     * model, fills items and ends with bindEvents. It uses requireView, so it must run after the
     * view exists.
     */
    override fun setupListeners() {
        val bundle = activity?.intent?.extras

        // Each missing extra has its own default: false, null, an empty list, or a null date.
        isEditBill = bundle?.getBoolean("IS_EDIT_BILL_DEVICE") ?: false
        editDevice = bundle?.getParcelable("KEY_DEVICE_EDIT")
        oldDevices = bundle?.getParcelableArrayList("KEY_DEVICE_OLD") ?: arrayListOf()
        dateOfDay = MISACommon.convertStringToDate(bundle?.getString("DATE_SELECT_DEVICE"), "dd/MM/yyyy")
        // A passed-in employee fixes the teacher. The row is shown but disabled, and its select
        // arrow is hidden.
        if (bundle?.getSerializable("KEY_EMPLOYEE_ID") != null) {
            selectedTeacher = bundle.getSerializable("KEY_EMPLOYEE_ID") as Employee
        }
        if (bundle?.getSerializable("KEY_WEEK_DAY") != null) {
            weekResponse = bundle.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse
        }
        canSelectTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")

        // With no teacher passed in, the default is the logged-in account's V2 employee ID and
        // name. The row is visible only to users with the teacher-select role.
        if(selectedTeacher == null){

            if(canSelectTeacher){
                requireView().findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.GONE
            }

            selectedTeacher = Employee()
            selectedTeacher?.employeeID = teacherLinkAccount.eqV2EmployeeID
            selectedTeacher?.fullName = teacherLinkAccount.fullName
            requireView().findViewById<LinearLayout>(R.id.lnTeacher).isEnabled = true
        }else{

            requireView().findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivSelectTeacher).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lnTeacher).isEnabled = false
        }
        val tvNameTeacher = requireView().findViewById<TextView>(R.id.tvNameTeacher)
        tvNameTeacher.text = selectedTeacher?.fullName

        // Falls back to the current time when no date was passed or it could not be parsed.
        calendar?.time = dateOfDay ?: Date()

        // In edit mode with no slip extra, this branch adds nothing to items, so there may be no
        // record for onSaveClick to save.
        if(isEditBill){
            if(editDevice != null){
                // The ID comes from equipmentRegistrationID. onSaveClick later compares ID with 0
                // to choose between the insert and update messages.
                borrowedLongTerm?.ID = editDevice?.equipmentRegistrationID
                borrowedLongTerm?.targetUsing = editDevice?.purposeOrderID
                borrowedLongTerm?.isEdit = isEditBill
                // Marks the slip's purpose as the chosen target, falling back to Render when the
                // slip has no purpose ID.
                val chooseTarget = TargetData().apply {
                    this.isChoose = true
                    this.targetID = editDevice?.purposeOrderID ?: CommonEnum.TargetUser.Render.value
                }
                borrowedLongTerm?.targetData = chooseTarget
                // type: 0 = by month, 1/2 = semester I/II, 3 = whole year, anything else = custom range
                if(editDevice?.type == 0){
                    val type = CommonEnum.TypeBorrowedTime.byMonth
                    borrowedLongTerm?.chooseBorrowedTime = ChooseBorrowedTime(type.value, CommonEnum.TypeBorrowedTime.getString(type.value))
                    val firstDate = MISACommon.convertDateToString(editDevice?.fromDate, "yyyy-MM-dd'T'HH:mm:ss")
                    borrowedLongTerm?.dateToMonth = MonthData(1, firstDate, true)
                }else if(editDevice?.type == 3){
                    val type = CommonEnum.TypeBorrowedTime.allYear
                    borrowedLongTerm?.chooseBorrowedTime = ChooseBorrowedTime(type.value, CommonEnum.TypeBorrowedTime.getString(type.value))
                }else if(editDevice?.type == 1 || editDevice?.type == 2){
                    val type = CommonEnum.TypeBorrowedTime.bySemester
                    borrowedLongTerm?.chooseBorrowedTime = ChooseBorrowedTime(type.value, CommonEnum.TypeBorrowedTime.getString(type.value))
                    if(editDevice?.type == 1){
                        borrowedLongTerm?.chooseSemester = ChooseSemester(CommonEnum.SemesterHightSchool.SemesterI.value, getString(R.string.label_first))
                    }else{
                        borrowedLongTerm?.chooseSemester = ChooseSemester(CommonEnum.SemesterHightSchool.SemesterII.value, getString(R.string.label_second))
                    }
                }else{
                    val type = CommonEnum.TypeBorrowedTime.customTime
                    borrowedLongTerm?.chooseBorrowedTime = ChooseBorrowedTime(type.value, CommonEnum.TypeBorrowedTime.getString(type.value))
                }

                borrowedLongTerm?.subject = Subject().apply {
                    this.subjectID = editDevice?.subjectID?.toInt()
                    this.subjectName = editDevice?.subjectName
                    this.isChoose = true
                }
                borrowedLongTerm?.className = editDevice?.className
                borrowedLongTerm?.listEquipment = editDevice?.listEquipment
                borrowedLongTerm?.sessionApply = editDevice?.sessionApply
                borrowedLongTerm?.startDate = editDevice?.fromDate
                borrowedLongTerm?.endDate = editDevice?.toDate
                borrowedLongTerm?.dateOfDay = dateOfDay
                // Day is converted to Int only when the string is non-empty. Otherwise the model
                // keeps its own default.
                if(!MISACommon.isNullOrEmpty(editDevice?.day)){
                    borrowedLongTerm?.day = editDevice?.day?.toInt()
                }

                // Turns the slip's equipment details into Device rows. The category ID fills both
                // equipmentID and equipmentCategoryID, and categoryRest starts at
                // numberInAvailable.
                val listDevice = arrayListOf<Device>()
                val listDeviceRegister2 = arrayListOf<RegistrationDetail>()
                // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0. A
                // null detail list counts as zero and is skipped.
                if(editDevice?.equipmentdetails != null && editDevice?.equipmentdetails?.size ?:0 > 0){
                    editDevice?.equipmentdetails?.forEach { device ->
                        val deviceItem = Device().apply {
                            this.equipmentCategoryCode = device.equipmentCategoryCode
                            this.equipmentCategoryName = device.equipmentCategoryName
                            this.equipmentID = device.equipmentCategoryID
                            this.categoryName = device.equipmentCategoryName
                            this.equipmentCategoryID = device.equipmentCategoryID.toInt()
                            this.numberInAvailable = device.numberInAvailable
                            this.quantityAvailableForOrder = device.quantityAvailableForOrder
                            this.equipmentCategoryName = device.equipmentCategoryName
                            this.numberOfEquipment  = device.quantity
                            this.unit = device.unitName
                            this.unitID = device.unitID
                            this.gradeApply = device.gradeApply
                            this.isV2 = true

                            this.categoryRest = device.numberInAvailable
                        }
                        listDevice.add(deviceItem)
                    }
                }

                // Each detail of each old slip becomes one RegistrationDetail. It combines
                // slip-level fields (registration ID, day, class, purpose, lesson, subject,
                // sessions) with detail-level fields (state, quantities, unit). For example, two
                // slips with 3 and 1 details give 4 entries.
                if(oldDevices != null && oldDevices.isNotEmpty()){
                    oldDevices.forEach { deviceOld ->
                        val item = deviceOld
                        if((item.equipmentdetails?.size ?:0) > 0){
                            item.equipmentdetails?.forEach { itemDetail ->
                                val registerItem = RegistrationDetail().apply {
                                    this.equipmentCategoryCode = itemDetail.equipmentCategoryCode
                                    this.equipmentCategoryName = itemDetail.equipmentCategoryName
                                    this.equipmentCategoryID = itemDetail.equipmentCategoryID?.toInt()
                                    this.equipmentCategoryCode = itemDetail.equipmentCategoryCode
                                    this.equipmentRegistrationID = item.equipmentRegistrationID
                                    if(!MISACommon.isNullOrEmpty(item.day)){
                                        this.day = item.day?.toInt()
                                    }
                                    this.organizationID = item.organizationID
                                    this.schoolLevel = teacherLinkAccount.schoolLevel
                                    this.classApply = item.classApply
                                    // dayName is set only when a date was parsed. dateOfDay is
                                    // copied either way, possibly as null.
                                    if(this@BorrowedLongTermFragment.dateOfDay != null){
                                        this.dayName = DateFormatter.format(this@BorrowedLongTermFragment.dateOfDay!!)
                                    }
                                    this.dateOfDay = this@BorrowedLongTermFragment.dateOfDay
                                    this.purposeOrder = item.purposeOrderID
                                    this.lessonOfPracticeName = item.lessonName
                                    this.lessonOfPracticeID = item.lessonID
                                    this.entityState = item.entityState
                                    this.state = itemDetail.state
                                    this.numberInAvailable = itemDetail.numberInAvailable
                                    this.quantity = itemDetail.quantity
                                    this.quantityAvailableForOrder = itemDetail.quantityAvailableForOrder
                                    this.subjectID = item.subjectID.toInt()
                                    this.subjectName = item.subjectName
                                    this.unitID = itemDetail.unitID
                                    this.unitName = itemDetail.unitName
                                    this.sessions = item.sessionApply
                                }
                                listDeviceRegister2.add(registerItem)
                            }
                        }
                    }
                }
                // listDeviceOld is replaced only when at least one entry was produced. Otherwise
                // it keeps the model's existing value.
                if(listDeviceRegister2.isNotEmpty()){
                    borrowedLongTerm?.listDeviceOld = listDeviceRegister2
                }

                borrowedLongTerm?.listDevice = listDevice
                // Employee is taken from the slip here, but onSaveClick overwrites it with
                // selectedTeacher before saving.
                borrowedLongTerm?.employee = Employee().apply {
                    this.employeeID = editDevice?.employeeID
                    this.fullName = editDevice?.employeeName
                }
                // Unlike the new-slip branch, items is not cleared first, so the record is
                // appended to whatever items already holds.
                items.add(borrowedLongTerm)
            }

        } else {
            // Clearing first guarantees the list holds exactly one fresh record.
            items.clear()
            borrowedLongTerm?.employee = selectedTeacher
            items.add(borrowedLongTerm)
        }

        // Refreshes the whole list because the item set itself changed.
        adapter.notifyDataSetChanged()

        bindEvents()
    }

    /**
     * Uses the synthetic view accessors. Any exception goes to handleException, so a failure here
     * leaves the buttons without listeners instead of crashing the screen.
     */
    fun bindEvents() {
        try {

            tvSave.setOnClickListener {
                onSaveClick(it)
            }

            lnTeacher.setOnClickListener {
                onTeacherClick(it)
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Does nothing without the teacher-select role. A pick updates the label and the model's
     * employee. For new slips it also reloads borrow history for the chosen teacher's name.
     */
    private fun onTeacherClick(view: View) {
        view.disableTemporarily()

        if (canSelectTeacher) {
            TeacherSearchDialog().setEmployees(teachers).setSelectedEmployee(selectedTeacher).setOnSelected { employee ->
                selectedTeacher = employee

                tvNameTeacher.text = employee?.fullName
                borrowedLongTerm?.employee = selectedTeacher
                if(!isEditBill){
                    presenter.loadBorrowHistory(HistoryTeacherParam(teacherLinkAccount.eqSchoolYear, selectedTeacher?.fullName))
                }
            }.show(fragmentManager ?: childFragmentManager, "")
        }
    }

    /**
     * Validation order: employee ID, then borrow time, then a non-empty device list, then no
     * device with zero quantity. The first failing check shows a warning and stops. For example,
     * one device with numberOfEquipment 0f blocks the save even if the others are filled.
     */
    private fun onSaveClick(view: View) {
        view.disableTemporarily()
        val isInsert = !isEditBill
        // Only the first item is saved; the screen always holds a single BorrowedLongTerm.
        if(items.size > 0){
            val item = items[0] as BorrowedLongTerm
            // These fields are refreshed from fragment state before validation, so the teacher
            // picked in the dialog and the week number are what get checked and saved.
            item.dateOfDay = dateOfDay
            item.rangeValue = weekResponse?.weekNumber
            item.employee = selectedTeacher
            if(!MISACommon.isNullOrEmpty(item.employee?.employeeID)){
                if(item.chooseBorrowedTime != null){
                    if(item.listDevice.size > 0){
                        item.listDevice.forEach { device ->
                            if(device.numberOfEquipment == 0f){
                                MISACommon.showToastWarning(activity, getString(R.string.warning_number_device_zero))
                                // forEach is inline, so this return exits onSaveClick itself, not
                                // just the lambda, and saveBorrowed is never called.
                                return
                            }
                        }

                        // On success it dismisses the loader, posts InsertUpdateSuccess for other
                        // subscribers, shows a message and closes the screen. The message depends
                        // on item.ID, not on isInsert.
                        presenter.saveBorrowed(item, isInsert, {

                            dismissLoading()
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            if(item.ID == 0){
                                MISACommon.showToastSuccessful(activity, getString(R.string.insert_bill_device_success))
                            }else{
                                MISACommon.showToastSuccessful(activity, getString(R.string.update_bill_device_success))
                            }

                            // The no-argument Handler binds to the current thread's Looper. The
                            // activity finishes 2000 ms later, so the success toast appears while
                            // the screen is still open.
                            Handler().postDelayed({
                                (activity)?.finish()
                            }, 2000)

                        }, {
                            if(item.ID == 0){
                                MISACommon.showToastError(activity, getString(R.string.insert_bill_device_fail))
                            }else{
                                MISACommon.showToastError(activity, getString(R.string.update_bill_device_fail))
                            }
                        })
                    }else{
                        MISACommon.showToastWarning(activity, getString(R.string.no_list_device))
                    }
                } else {
                    MISACommon.showToastWarning(activity, "Vui lòng chọn thời gian mượn")
                }

            }else{
                MISACommon.showToastWarning(activity, getString(R.string.no_data_employee_id))
            }
        }

    }

    /**
     * Replaces the record's device list wholesale and expands the row. With the default POSTING
     * thread mode the handler runs on the poster's thread, so the view calls expect a main-thread
     * post.
     */
    @Subscribe
    fun onEvent(data: DeviceBorrowedLongTermResponse) {
        try {
            borrowedLongTerm?.listDevice = data.data
            borrowedLongTerm?.isExpand = true
            // Without a selectedPosition, the model changes but no row is refreshed or scrolled
            // to.
            selectedPosition?.let { position ->
                adapter.notifyItemChanged(position)
                rvData.scrollToPosition(position)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Stores a chosen date range and forces the time type to custom with its label, whatever type
     * was chosen before. The updated record is then reposted so other subscribers see it.
     */
    @Subscribe
    fun onEvent(chooseDay: EventChooseDayBorrowedLongTerm) {
        borrowedLongTerm?.startDate = chooseDay.startDate
        borrowedLongTerm?.endDate = chooseDay.endDate
        borrowedLongTerm?.chooseBorrowedTime = ChooseBorrowedTime(CommonEnum.TypeBorrowedTime.customTime.value, getString(R.string.custom_time))

        selectedPosition?.let {
            adapter.notifyItemChanged(it)
        }
        EventBus.getDefault().post(borrowedLongTerm)
    }

    override fun createPresenter(): BorrowContract = DeviceBorrowPresenter(this)

    override fun setupEvents() {

    }

    /**
     * Fetches semester dates, semester names, employees (role holders only), and subjects plus
     * history (new slips only). History is requested inside the subjects callback, so subjects is
     * already assigned when that request starts.
     */
    override fun loadData() {
        loadSemesterDates()

        loadSubjects()

        if(canSelectTeacher){
            // Calls dismissLoading on return even though no loader is shown here. It is harmless
            // because dismissLoading checks isShowing.
            presenter.getEmployees {
                dismissLoading()
                teachers = it as ArrayList<Employee>
            }
        }

        if(!isEditBill){
            presenter.getSubjects({
                subjects = it as ArrayList<Subject>
                presenter.loadBorrowHistory(HistoryTeacherParam(teacherLinkAccount.eqSchoolYear, teacherLinkAccount.fullName))
            },{

            })
        }
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Registers one binder for BorrowedLongTerm in Add mode. Its listener turns each row action
     * into a picker, another activity, or a presenter call.
     */
    override fun setAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(
            BorrowedLongTerm::class.java,
            BorrowedLongTermAdapter(
                CommonEnum.DeviceModeType.Add.value,
                context ?: requireContext(),
                object : BorrowedLongTermAdapter.ItemActionListener {
                    // Remembers the clicked record and row, then fetches subjects to pass as
                    // SubjectCategory. Blank-named subjects are dropped, and a null subjectID
                    // becomes 0. The device chooser activity is then opened with the flags below.
                    override fun onSelectDeviceClick(item: BorrowedLongTerm, position: Int) {
                        borrowedLongTerm = item
                        selectedPosition = position

                        showLoading()
                        presenter.getSubjects({ subjects ->
                            dismissLoading()
                            val subjectClassTeachers = arrayListOf<SubjectClassTeacher>()
                            for(subject in subjects){
                                if(!MISACommon.isNullOrEmpty(subject.subjectName)){
                                    subjectClassTeachers.add(SubjectClassTeacher().apply {
                                        this.subjectID = subject.subjectID ?: 0
                                        this.subjectName = subject.subjectName
                                    })
                                }
                            }
                            val intent = Intent(context, DeviceEducationContainerActivity::class.java)
                            // Deleting before saving leaves the Realm device store holding exactly
                            // this record's devices for the chooser to read.
                            RealmController.getInstance().deleteDevices()
                            RealmController.getInstance().saveDevices(item.listDevice)

                            if(item.subject != null){
                                intent.putExtra("SubjectNameSelect", item.subject?.subjectName)
                            }

                            intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
                            intent.putExtra("SubjectCategory", subjectClassTeachers)
                            intent.putExtra("KEY_DEVICE_V2", true)
                            intent.putExtra("KEY_CHOOSE_DEVICE_LONG_TERM", true)
                            startActivity(intent)
                        }, {
                            dismissLoading()
                            MISACommon.showToastError(activity, getString(R.string.error_exception))
                        })

                    }

                    // Fetches subjects on every tap and drops blank names. The pick is stored on
                    // the item and the whole adapter is refreshed.
                    override fun onSubjectClick(item: BorrowedLongTerm, position: Int) {
                        showLoading()
                        presenter.getSubjects({ subjects ->
                            dismissLoading()
                            val newSelectSubjects = arrayListOf<Subject>()
                            for(subject in subjects){
                                if(!MISACommon.isNullOrEmpty(subject.subjectName)){
                                    newSelectSubjects.add(subject)
                                }
                            }
                            SubjectPickerDialog().setSubjects(newSelectSubjects).setSelectedSubject(item.subject).setOnSubjectSelected { subject ->
                                item.subject = subject
                                multiTypeAdapter.notifyDataSetChanged()
                            }
                                .show(fragmentManager ?: childFragmentManager, "")
                        }, {
                            dismissLoading()
                            MISACommon.showToastError(activity, getString(R.string.error_exception))
                        })
                    }

                    // Opens the calendar with the record's range serialized as a JSON
                    // BorrowedSlip. Missing dates default to now. Edited records get KEY_MULTI
                    // false and new ones true.
                    override fun onBorrowReturnClick(item: BorrowedLongTerm, position: Int) {
                        selectedPosition = position
                        val intent = Intent(activity, CalendarDeviceV2Activity::class.java)
                        val calendarModel = BorrowedSlip().apply {
                            this.startDate = item.startDate ?: Date()
                            this.endDate = item.endDate ?: Date()
                        }
                        // The anonymous TypeToken subclass captures BorrowedSlip as the runtime
                        // type Gson serializes with.
                        val type = object : TypeToken<BorrowedSlip>() {}.type
                        intent.putExtra("BORROWED", GsonHelper.getInstance().toJson(calendarModel, type))
                        if(item.isEdit == true) {
                            intent.putExtra("KEY_MULTI", false)
                        }else {
                            intent.putExtra("KEY_MULTI", true)
                        }

                        startActivity(intent)
                    }

                    // Offers four choices: month, semester, whole year and custom range.
                    // chooseBorrowedTime is stored as soon as a type is picked, so cancelling a
                    // later month or semester picker leaves the new type with the old month or
                    // semester.
                    override fun onBorrowTimeClick(item: BorrowedLongTerm, position: Int) {
                        borrowedLongTerm = item
                        val fragments = arrayListOf<ChooseBorrowedTime>()
                        fragments.add(
                            ChooseBorrowedTime(
                                CommonEnum.TypeBorrowedTime.byMonth.value,
                                getString(R.string.by_month)
                            )
                        )
                        fragments.add(
                            ChooseBorrowedTime(
                                CommonEnum.TypeBorrowedTime.bySemester.value,
                                getString(R.string.by_semester)
                            )
                        )
                        fragments.add(
                            ChooseBorrowedTime(
                                CommonEnum.TypeBorrowedTime.allYear.value,
                                getString(R.string.label_all_year)
                            )
                        )
                        fragments.add(
                            ChooseBorrowedTime(
                                CommonEnum.TypeBorrowedTime.customTime.value,
                                getString(R.string.custom_time)
                            )
                        )
                        // Shown on childFragmentManager, whereas the other pickers prefer
                        // fragmentManager.
                        ChooseBorrowedTimeDialog.create(fragments) { chooseTime ->
                            item.chooseBorrowedTime = chooseTime

                            when (chooseTime.typeTime) {
                                // After a month is picked, it is stored, the row is refreshed and
                                // the record is posted 500 ms later.
                                CommonEnum.TypeBorrowedTime.byMonth.value -> {
                                    MonthPickerDialog()
                                        .setSelectedMonth(item.dateToMonth)
                                        .setOnMonthSelected { data ->
                                            item.dateToMonth = data
                                            borrowedLongTerm = item

                                            adapter.notifyItemChanged(position)

                                            Handler().postDelayed({
                                                EventBus.getDefault().post(borrowedLongTerm)
                                            }, 500)
                                        }.show(fragmentManager ?: childFragmentManager, "")
                                }

                                // Same flow as the month branch, storing the chosen semester
                                // instead.
                                CommonEnum.TypeBorrowedTime.bySemester.value -> {
                                    SemesterDialog().setSelectedSemester(item.chooseSemester)
                                        .setOnSemesterSelected { semesters ->
                                            item.chooseSemester = semesters
                                            multiTypeAdapter.notifyItemChanged(position)
                                            borrowedLongTerm = item

                                            Handler().postDelayed({
                                                EventBus.getDefault().post(borrowedLongTerm)
                                            }, 500)
                                        }.show(fragmentManager ?: childFragmentManager, "")
                                }

                                // Custom range opens the calendar in multi mode. In this class,
                                // only the EventChooseDayBorrowedLongTerm handler writes a chosen
                                // range back.
                                CommonEnum.TypeBorrowedTime.customTime.value -> {
                                    selectedPosition = position
                                    val intent = Intent(activity, CalendarDeviceV2Activity::class.java)
                                    val calendarModel = BorrowedSlip().apply {
                                        this.startDate = item.startDate ?: Date()
                                        this.endDate = item.endDate ?: Date()
                                    }
                                    val type = object : TypeToken<BorrowedSlip>() {}.type
                                    intent.putExtra("BORROWED", GsonHelper.getInstance().toJson(calendarModel, type))
                                    intent.putExtra("KEY_MULTI", true)
                                    startActivity(intent)
                                }

                                else -> {
                                    // Whole year needs no further input, so the row is refreshed
                                    // and the record posted after 500 ms.
                                    adapter.notifyItemChanged(position)
                                    borrowedLongTerm = item

                                    Handler().postDelayed({
                                        EventBus.getDefault().post(borrowedLongTerm)
                                    }, 500)
                                }
                            }
                        }.show(childFragmentManager, "")

                    }

                    // Opens the same calendar as the custom-range branch but leaves
                    // chooseBorrowedTime unchanged.
                    override fun onBorrowDayClick(item: BorrowedLongTerm, position: Int) {
                        selectedPosition = position
                        val intent = Intent(activity, CalendarDeviceV2Activity::class.java)
                        val calendarModel = BorrowedSlip().apply {
                            this.startDate = item.startDate ?: Date()
                            this.endDate = item.endDate ?: Date()
                        }
                        intent.putExtra("KEY_MULTI", true)
                        val type = object : TypeToken<BorrowedSlip>() {}.type
                        intent.putExtra("BORROWED", GsonHelper.getInstance().toJson(calendarModel, type))
                        startActivity(intent)
                    }

                })
        )
    }

    override fun onDestroy() {
        // Unregistering in onDestroy pairs with the register in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Requests semester names with the account's school year. Both callbacks are empty, so nothing
     * from this call is stored by this class.
     */
    fun loadSubjects() {

        val params = GetSemesterDateBySchoolYearParam()
        // The V2 school year is preferred. When it is 0, the older eqSchoolYear is sent instead.
        if (teacherLinkAccount.eqV2SchoolYear != 0) {
            params.schoolYear = teacherLinkAccount.eqV2SchoolYear
        } else {
            params.schoolYear = teacherLinkAccount.eqSchoolYear
        }
        presenter.getSemesterNames(params, {

        }, {

        })
    }

    /**
     * Caches the semester dates as JSON in MISACache under KEY_SEMESTER_DATE_BY_SCHOOL_YEAR. The
     * error callback is empty, so a failed call leaves any earlier cached value in place.
     */
    fun loadSemesterDates() {
        val params = GetSemesterDateBySchoolYearParam()
        if (teacherLinkAccount.eqV2SchoolYear != 0) {
            params.schoolYear = teacherLinkAccount.eqV2SchoolYear
        } else {
            params.schoolYear = teacherLinkAccount.eqSchoolYear
        }

        presenter.getSemesterDate(params, { result ->
            val data = GsonHelper.getInstance().toJson(result)
            MISACache.getInstance().putStringValue("KEY_SEMESTER_DATE_BY_SCHOOL_YEAR", data)
        }, {

        })
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Every error callback dismisses the loader before toasting, so a failed request does not
     * leave the dialog on screen.
     */
    override fun showException() {
        dismissLoading()
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    override fun showErrorMessage(message: String?) {
        dismissLoading()
        MISACommon.showToastError(activity, message)
    }

    /**
     * Only the first employee is used. An empty response makes response[0] throw, and the catch
     * hands that to handleException.
     */
    override fun showEmployees(response: ArrayList<Employee>) {
        try {
            loadedEmployee = response[0]

            // Preselection happens only once subjects are loaded. Subject ID 5 found in subjects
            // is marked chosen and set. An ID of 0 or null clears the subject. An ID that is not
            // found leaves the current subject as it is.
            if (subjects.size > 0 && loadedEmployee != null) {
                if ((loadedEmployee?.subjectID ?: 0) != 0) {
                    val selected = subjects.firstOrNull { x -> x.subjectID == loadedEmployee?.subjectID }

                    if (selected != null) {
                        selected.isChoose = true
                        borrowedLongTerm?.subject = selected
                    }
                } else {
                    borrowedLongTerm?.subject = null
                }

                adapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Clears any preselected subject and redraws the list.
     */
    override fun showEmptyState() {
        try {

            borrowedLongTerm?.subject = null
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Empty; the loader is driven only by showLoading and dismissLoading.
     */
    override fun setLoading(isLoading: Boolean) {
    }

    /**
     * Creates one LoadingDialog on first use and reuses it on later calls.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            loadingDialog?.dismiss()
        }

        loadingDialog?.show()
    }

    fun dismissLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this without an earlier
        // showLoading does nothing.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun showError() {
        dismissLoading()
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
