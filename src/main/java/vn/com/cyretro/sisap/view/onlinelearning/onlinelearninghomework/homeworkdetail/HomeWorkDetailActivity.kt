/*
 * Shows one homework item to a student in a two-tab pager and lets them submit answer images:
 * before the deadline at any time, and after it only while the status is still unsubmitted. The
 * homework comes from the launching intent, either as a serialized object or rebuilt from a
 * push-notification payload, and a later HomeWorkDetail event overwrites its fields and restyles
 * the submit button. The camera route requests permissions, captures into a temp file shared
 * through a FileProvider URI, uploads it and then removes gallery copies with identical bytes; the
 * gallery route submits paths that arrive as a ListImageShare event. Both routes pack JPEG byte
 * streams into a SubmitedHomeWorkParam for the presenter, whose callbacks close the loading dialog
 * and show a toast. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.homeworkdetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.base.PermissionActivity2
import ui.dialog.ImagePickerDialog
import app.home.TabFragmentAdapter
import homework.HomeWorkTeacherInfoFragment
import app.homework2.HomeWorkDocumentFragment
import app.homework.HomeWorkView
import app.homework.SubmitHomeWorkPresenter
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import kotlinx.android.synthetic.main.activity_homework_detail.*
import io.reactivex.observers.DisposableObserver
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.ChangeStatusHomeWorkStudentParam
import vn.com.cyretro.sisap.enties.EventUpload
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.HomeWorkDetail
import vn.com.cyretro.sisap.enties.SubmitedHomeWorkParam
import vn.com.cyretro.sisap.enties.group.ListImageShare
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FileUtils
import vn.com.cyretro.sisap.utils.ICustomRequestPemission
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.utils.MISAToastInfo
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.chooseimageandvideo.SelectImageAndVideoActivity
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date

class HomeWorkDetailActivity : PermissionActivity2<SubmitHomeWorkPresenter>(), HomeWorkView, ImagePickerDialog.ImagePickerCallback {
    /**
     * Shared by the button styling, the click rules and both submit paths; filled in initData and
     * partly overwritten by the HomeWorkDetail subscriber.
     */
    var homeWork: HomeWork? = null
    /**
     * Made non-cancelable in initData, shown just before each submitHomeWork call and dismissed by
     * every presenter callback.
     */
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_homework_detail
    }

    /**
     * Called from initViews; when the homework carries no studentID, the logged-in student's ID
     * from MISACommon is used instead.
     */
    private fun changeHomeWorkStatus() {
        val param = ChangeStatusHomeWorkStudentParam()
        param.homeWorkID = homeWork?.homeWorkID
        param.studentID = homeWork?.studentID ?: MISACommon.getStudentInfor().studentID
        presenter.changeStatus(param)
    }

    override fun initData() {
        // Registration comes first so no subscriber event is missed while the rest of the screen
        // is being built.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
        homeWork = intent?.getSerializableExtra("data") as HomeWork?
        if (homeWork == null) {
            // Reached only when the "data" extra is absent; the cast is to a non-null type, so a
            // missing notification extra as well throws here.
            var homeworkData = intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            var data = homeworkData.homeWorkExtraData
            homeWork = HomeWork()
            // The two IDs are read from the payload's Data object, while the other fields come
            // from its nested HomeWork object, with schoolYear converted to a string.
            homeWork?.subjectID = data.Data?.SubjectID
            homeWork?.homeWorkID = data.Data?.HomeWorkID
            homeWork?.title = data.HomeWork?.Title
            homeWork?.createdDate = data.HomeWork?.CreatedDate
            homeWork?.expireDate = data.HomeWork?.ExpireDate
            homeWork?.userID = data.HomeWork?.UserID
            homeWork?.classID = data.HomeWork?.ClassID
            homeWork?.schoolYear = data.HomeWork?.SchoolYear?.toString()
            homeWork?.studentID = homeworkData.studentID

        }
        MISACommon.setFullStatusBar(this)
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setToolbarBackground(this, R.color.colorPrimary)
        toolbar.setTitle(homeWork?.title)
        // Runs after homeWork is resolved, since the styling depends on its expireDate and
        // submitStatus.
        updateSubmitButton()
        var adapter = TabFragmentAdapter(supportFragmentManager)
        // Both tabs are built from the homework as it stands now, so later changes from the
        // HomeWorkDetail event reach them only through this same shared instance.
        adapter.addFragment(HomeWorkTeacherInfoFragment.newInstance(homeWork), getString(R.string.homework_info))
        adapter.addFragment(HomeWorkDocumentFragment.newInstance(homeWork), getString(R.string.homework_document))
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // Only ONLINE_LEARNING_ANSWER opens the second (document) tab; any value matching no
        // branch, including a null from a missing intent, leaves currentItem unchanged.
        val type = intent?.getIntExtra("type", 0)
        when (type) {
            0 -> {
                viewPager.currentItem = 0
            }
            CommonEnum.EnumNotifyType.ONLINE_LEARNING_TEACHER_COMMENT.value -> {
                viewPager.currentItem = 0
            }
            CommonEnum.EnumNotifyType.ONLINE_LEARNING_HOME_WORK.value -> {
                viewPager.currentItem = 0
            }
            CommonEnum.EnumNotifyType.ONLINE_LEARNING_ANSWER.value -> {
                viewPager.currentItem = 1
            }
        }
    }

    /**
     * Does nothing when expireDate is empty, so the button keeps its layout styling. Before or at
     * the deadline it is blue, labelled submit only when submitStatus is exactly NONSUBMITTED and
     * submit-again otherwise, including for a null status. After the deadline an unsubmitted
     * homework stays blue with submit, while any other status turns gray with a fixed label.
     */
    private fun updateSubmitButton() {
        val today = MISACommon.getCurrentDay()
        if (!MISACommon.isNullOrEmpty(homeWork?.expireDate)) {
            // An unparseable date string falls back to a Date of the current moment.
            val expireDate = MISACommon.convertStringToDate(homeWork?.expireDate, "yyyy-MM-dd'T'HH:mm:ss")
                ?: Date()
            // A null current day yields -1, so it counts as before the deadline; for example, an
            // expiry a day after today gives a negative compareTo and takes this branch.
            if ((today?.compareTo(expireDate) ?: -1) <= 0) {
                tvSubmit.setBackgroundResource(R.drawable.background_border_blue)
                tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                if (homeWork?.submitStatus != null&&homeWork?.submitStatus==CommonEnum.HomeWorkStatus.NONSUBMITTED.value) {
                    tvSubmit.text = getString(R.string.submit)
                } else {
                    tvSubmit.text = getString(R.string.submit_again)
                }
            } else {

                if (homeWork?.submitStatus != null&&homeWork?.submitStatus==CommonEnum.HomeWorkStatus.NONSUBMITTED.value) {
                    tvSubmit.text = getString(R.string.submit)
                    tvSubmit.setBackgroundResource(R.drawable.background_border_blue)
                    tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                } else {
                    tvSubmit.text = "Đã nộp bài"
                    tvSubmit.setBackgroundResource(R.drawable.bg_border_gray_light2)
                    tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray))
                }
            }
        }
    }

    /**
     * Sends the status change each time the views are set up. The click rules mirror
     * updateSubmitButton: the picker opens at any status before the deadline, after it only for
     * NONSUBMITTED, and never when expireDate is empty.
     */
    override fun initViews() {
        changeHomeWorkStatus()
        tvSubmit.setOnClickListener {
            // Called before any check, so it runs even when the tap ends up opening no dialog.
            MISACommon.disableView(it)
            val today = MISACommon.getCurrentDay()
            if (!MISACommon.isNullOrEmpty(homeWork?.expireDate)) {
                val expireDate = MISACommon.convertStringToDate(homeWork?.expireDate, "yyyy-MM-dd'T'HH:mm:ss")
                    ?: Date()
                if ((today?.compareTo(expireDate) ?: -1) <= 0) {
                    val imagePickerDialog = ImagePickerDialog()
                    imagePickerDialog.setCallback(this)
                    imagePickerDialog.showDialog(supportFragmentManager)
                } else {
                    if (homeWork?.submitStatus != null&&homeWork?.submitStatus==CommonEnum.HomeWorkStatus.NONSUBMITTED.value)  {
                        val imagePickerDialog = ImagePickerDialog()
                        imagePickerDialog.setCallback(this)
                        imagePickerDialog.showDialog(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * On API 33 and above it asks for the media image and video permissions; below that, for
     * storage read, write and camera. takePhoto runs from onContinueAfterRequest, and any
     * exception there is passed to handleException with a fixed tag.
     */
    private fun checkPermission() {
        requestPermission(object : ICustomRequestPemission {
            override fun getPermission(): Array<String> {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )

                } else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }

            override fun getPermissionNotifyString(): String? {
                return null
            }

            override fun getRequestCode(): Int {
                return 202
            }

            override fun onContinueAfterRequest() {
                try {
                    takePhoto()
                } catch (e: Exception) {
                    MISACommon.handleException(e, "checkPermisstionContact")
                }
            }
        })
    }

    override fun createPresenter(): SubmitHomeWorkPresenter {
        return SubmitHomeWorkPresenter(this)
    }

    /**
     * Pairs with the register call in initData so the bus keeps no reference to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Temp file of the current capture; set to null when creation fails or after a cancelled
     * capture's file is deleted, and read by deleteDuplicatePhotos for its name, size and bytes.
     */
    private var photoFile: File? = null
    /**
     * Shows a toast when no activity can handle the capture intent. Otherwise it creates the temp
     * file, exposes it through the "<package>.provider" authority, passes it as EXTRA_OUTPUT and
     * waits for the result with RxActivityResult instead of onActivityResult.
     */
    private fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                photoFile = FileUtils.createTmpFile(
                    this
                )
            } catch (ex: IOException) {
                photoFile = null
                ex.printStackTrace()
            }
            // If the temp file could not be created, nothing is launched and no message is shown.
            if (photoFile != null && photoFile!!.exists()) {
                val providerUri = FileProvider.getUriForFile(
                    this,
                    applicationContext?.packageName + ".provider",
                    photoFile!!
                )
                // The camera app writes through a content URI, so every activity that resolves the
                // intent is granted read and write access to it first.
                val intentActivities =
                    packageManager?.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                intentActivities?.forEach { resolveInfo ->
                    grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        providerUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri)
                RxActivityResult.on(this)
                    .startIntent(takePictureIntent)
                    .subscribe(object : DisposableObserver<Result<HomeWorkDetailActivity>>() {
                        override fun onComplete() {
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        // A non-OK result only deletes the temp file; an OK result asks the media
                        // scanner to index the file, uploads it and then removes duplicates. Any
                        // exception is passed to handleException.
                        override fun onNext(result: Result<HomeWorkDetailActivity>) {

                            try {
                                if (result.resultCode() != RESULT_OK) {
                                    // The delete is tried once; clearing photoFile only after a
                                    // successful delete stops later steps from reusing a cancelled
                                    // capture.
                                    if (photoFile != null && photoFile?.exists() == true) {
                                        if (photoFile?.delete() == true) {
                                            photoFile = null
                                        }
                                    }
                                } else {
                                    photoFile?.let { file ->
                                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                                        submitPhoto(file)
                                    }
                                    // Runs after submitPhoto so the captured file is still present
                                    // for size comparison; the camera app may also have written
                                    // its own copy to the gallery, and any other image whose bytes
                                    // equal photoFile's is removed by its _ID.
                                    deleteDuplicatePhotos()
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                    })
            }
        } else {
            MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture))
        }
    }

    /**
     * Resizes the image through FileUtils, compresses it as JPEG at quality 100 and sends it as a
     * one-item list. If resizing returns null, the empty stream is still added and sent. The
     * student ID falls back to the logged-in student as in changeHomeWorkStatus.
     */
    private fun submitPhoto(file: File?) {
        var param: SubmitedHomeWorkParam? = null
        param = SubmitedHomeWorkParam()
        val student = MISACommon.getStudentInfor()
        param.homeWorkID = homeWork?.homeWorkID
        param.studentID = homeWork?.studentID ?: student.studentID
        param.userID = homeWork?.userID
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        var listImageHome: ArrayList<ByteArrayOutputStream> = ArrayList()
        val stream = ByteArrayOutputStream()
        val bitmap = FileUtils.resizeImageBitmap(file?.absolutePath)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        listImageHome.add(stream)
        param.fileBytes = listImageHome
        loadingDialog?.show()
        presenter.submitHomeWork(param)
    }

    /**
     * Posts EventUpload after the toast so that other subscribers can react to a finished upload.
     */
    override fun onSubmitSuccess() {
        loadingDialog?.dismiss()
        MISACommon.showToastSuccessful(this, getString(R.string.upload_success))
        EventBus.getDefault().post(EventUpload())
    }

    /**
     * Each failure callback also dismisses the loading dialog, so the non-cancelable dialog never
     * stays on screen after the presenter answers.
     */
    override fun onSubmitFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.upload_fail))
    }

    override fun onSubmitError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onFileTooLarge() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.fail_maximum_request))

    }

    /**
     * Permissions are requested on every selection; takePhoto runs only through checkPermission's
     * continuation.
     */
    override fun onTakePhotoSelected() {
        checkPermission()
    }

    /**
     * No activity result is read here; uploads of picked images happen only in the ListImageShare
     * subscriber.
     */
    override fun onGallerySelected() {
        val intent = Intent(this@HomeWorkDetailActivity, SelectImageAndVideoActivity::class.java)
        intent.putExtra("SELECT_MULTI_PICTURE", true)
        this@HomeWorkDetailActivity?.startActivity(intent)
    }

    /**
     * Reads every external image row, newest first by datetaken, and for each readable file other
     * than the capture compares its length and then its full bytes with photoFile. For example, if
     * the capture is A.jpg and the gallery holds B.jpg with the same length and bytes, the row for
     * B.jpg is deleted by its _ID while A.jpg is skipped by name. Exceptions are passed to
     * handleException and the cursor is closed in finally.
     */
    private fun deleteDuplicatePhotos() {
        var cursor: Cursor? = null
        try {
            val MEDIA_DATA = arrayOf(
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.ImageColumns._ID,
            )
            //Lấy danh sách ảnh, mới nhất trước
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MEDIA_DATA, null, null, "datetaken DESC")
            // The loop ends when the query returns null or the rows run out.
            while (cursor != null && cursor!!.moveToNext()) {
                val path = cursor!!.getString(cursor!!.getColumnIndex(MediaStore.Images.Media.DATA))
                val file = File(path)
                Log.e("FileCount", file.name.toString())
                if (file.canRead() && file.exists()) {
                    // The captured file itself is skipped by a case-insensitive name match, so
                    // only other entries with the same size and identical content are deleted.
                    if (!file.name.equals(photoFile?.name, true)) {
                        //lưu dung so sanh size
                        if (photoFile != null && file.length() == photoFile!!.length() && file.readBytes().contentEquals(photoFile!!.readBytes())) {
                            // The row count removed is logged under the same tag as the scanned
                            // names.
                            val result = contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns._ID +
                                        "=" + cursor!!.getString(cursor!!.getColumnIndex(MediaStore.Images.ImageColumns._ID)), null
                            )
                            Log.e("FileCount", "Delete: " + file.name + ":" + result)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        } finally {
            cursor?.close()
        }
    }

    /**
     * Resizes and compresses each selected path into its own JPEG stream and sends them all in one
     * request. A null event or a null path list sends an empty list. With EventBus's default
     * posting mode, this runs on the poster's thread, which must be the main thread because it
     * shows the loading dialog.
     */
    @Subscribe()
    fun onEvent(listImageShare: ListImageShare?) {
        val currentTime = Date().time
        var param: SubmitedHomeWorkParam? = null
        param = SubmitedHomeWorkParam()
        val student = MISACommon.getStudentInfor()
        param.studentID = homeWork?.studentID ?: student?.studentID
        param.homeWorkID = homeWork?.homeWorkID
        param.userID = homeWork?.userID
        var listImageHome: ArrayList<ByteArrayOutputStream> = ArrayList()
        listImageShare?.listPathSelected?.forEach { it ->
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val stream = ByteArrayOutputStream()
            val bitmap = FileUtils.resizeImageBitmap(it)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            listImageHome.add(stream)
        }
        // Set once, after every selected path has been compressed.
        param?.fileBytes = listImageHome
        loadingDialog?.show()
        presenter.submitHomeWork(param)
    }

    /**
     * Copies the server detail onto the shared homework and restyles the button. The toolbar is
     * retitled only for a non-empty Title, yet homeWork.title is overwritten even when it is
     * empty. If homeWork is null, the safe calls skip every field but updateSubmitButton still
     * runs.
     */
    @Subscribe()
    fun onEvent(homeWorkDetail: HomeWorkDetail?) {
        homeWorkDetail?.homeWorkInfo?.let { it ->
            if (!MISACommon.isNullOrEmpty(it.Title))
                toolbar.setTitle(it.Title)
            homeWork?.homeWorkID = it.HomeWorkID
            homeWork?.createdDate = it.CreatedDate
            homeWork?.expireDate = it.ExpireDate
            homeWork?.title = it.Title
            homeWork?.subjectID = it.SubjectID
            homeWork?.submitStatus = it.SubmitStatus
            updateSubmitButton()
        }
    }

}
