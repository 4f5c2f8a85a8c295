/*
 * Opens the import-point notification screen: after setting its layout, it creates an
 * ImportPointPresenter and has it show a dialog through this activity's fragment manager.
 */
package vn.com.cyretro.sisap.view.teacher.common.notificationimportpoint

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import vn.com.cyretro.sisapteacher.R

import importpoint.ImportPointPresenter

class NotificationImportPointActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_import_point)
        ImportPointPresenter().apply {
            showDialog(supportFragmentManager)
        }
    }
}
