/*
 * Shows the Zoom details of an online lesson as a dialog. onCreate takes a ZoomEntity from the
 * intent extras, or from the Firebase notification payload if that key is absent, and passes it to
 * fetchZoomSettings. fetchZoomSettings asks the API for the student's Zoom settings, using the
 * entity's userID and the cached COMPANY_CODE. The request runs on the IO scheduler and the result
 * is handled on the main scheduler. The returned options are written into the entity, and the
 * entity is then handed to OnlineLearningDialog.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog

import android.os.Bundle
import app.base.BaseActivity
import app.api.SisapApiService
import schedulers.IoScheduler
import mainthread.MainScheduler
import observer.ResultObserver
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import vn.com.cyretro.sisap.enties.GetStudentZoomSettingParam
import vn.com.cyretro.sisap.enties.ZoomEntity
import vn.com.cyretro.sisap.enties.ZoomUserSetting
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class OnlineLearningNotifyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_learning_notify)
        val bundle: Bundle? = intent?.extras
        var zoomEntity: Serializable? = bundle?.getSerializable("ZoomEntity")

        // When the "ZoomEntity" extra is absent, the entity comes from the notification extra
        // instead; that cast throws if the notification extra is missing or has another type.
        if (zoomEntity == null) {
            val notificationFirebase =
                intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            zoomEntity = notificationFirebase.zoomEntity
        }
        // The cast is to a nullable type, so a null entity reaches fetchZoomSettings without
        // throwing, and nothing happens.
        fetchZoomSettings(zoomEntity as ZoomEntity?)
    }

    /**
     * A null entity sends no request and shows no dialog.
     */
    fun fetchZoomSettings(zoomEntity: ZoomEntity?) {
        if (zoomEntity != null) {
            val param = GetStudentZoomSettingParam().apply {
                userID = zoomEntity.userID
            }

            SisapApiService.getInstance().getStudentZoomSetting(
                param,
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onResult(value: ServiceResult) {
                        // A false status shows nothing to the user.
                        if (value.isStatus) {
                            // Because of erasure, a TypeToken subclass is needed to give Gson the
                            // generic List<ZoomUserSetting> type.
                            val type = object : TypeToken<List<ZoomUserSetting>>() {}.type
                            val listZoomUserSetting = GsonHelper.getGson().fromJson(value.data, type) as List<ZoomUserSetting>
                            for (zoomUserSetting in listZoomUserSetting) {
                                // Unrecognised option IDs are ignored. If an ID repeats, the last
                                // value wins, because each match overwrites the field.
                                when (zoomUserSetting.optionID) {
                                    "Zoom.Url" -> {
                                        zoomEntity.url = zoomUserSetting.optionValue
                                    }
                                    "Zoom.Password" -> {
                                        zoomEntity.password = zoomUserSetting.optionValue
                                    }
                                    "Zoom.MeetingID" -> {
                                        zoomEntity.id = zoomUserSetting.optionValue
                                    }
                                }
                            }

                            // Hiển thị dialog
                            val fragmentManager = supportFragmentManager
                            val dialog = OnlineLearningDialog()
                            // The dialog receives the same entity object that was just filled in,
                            // not a copy made here.
                            dialog.setZoomEntity(zoomEntity)
                            dialog.showDialog(fragmentManager)
                        }
                    }

                    // Errors are swallowed: no dialog and no message appear.
                    override fun onFailure(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

}
