/*
 * Opens a screen whose content is a parent notification dialog: onCreate sets the activity's
 * layout, then shows a new ParentNotifyDialog through the support fragment manager.
 */
package vn.com.cyretro.sisap.view.parent.common.parentnotify;

import android.os.Bundle;

import app.base.BaseActivity;

import app.notify.ParentNotifyDialog;

import vn.com.cyretro.sisapteacher.R;

public class ParentNotifyGeneralActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_notify_general);
        ParentNotifyDialog parentNotifyDialog = new ParentNotifyDialog();
        parentNotifyDialog.showDialog(getSupportFragmentManager());
    }
}
