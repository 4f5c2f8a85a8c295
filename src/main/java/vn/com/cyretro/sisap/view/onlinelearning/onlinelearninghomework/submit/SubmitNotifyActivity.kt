/*
 * Shows a HomeWorkSubmittedDialog for one submitted homework record, which is taken from the
 * extras of the intent that opened this screen.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.submit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ui.dialog.HomeWorkSubmittedDialog
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisapteacher.R

class SubmitNotifyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_learning_notify)
        // A record passed directly under the "data" key is used first; only when that key is
        // absent is it read from the notification payload stored under
        // NOTIFICATION_FIREBASE_RECIVE.
        var homeWorkSubmitted = intent?.extras?.getSerializable("data")
        if (homeWorkSubmitted == null) {
            homeWorkSubmitted = (intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive).homeWorkSubmitted
        }

        HomeWorkSubmittedDialog.newInstance(homeWorkSubmitted as HomeWorkSubmitted?)
            .showDialog(supportFragmentManager)
    }
}
