/*
 * Shows the login error dialog over this activity, using the USER_NAME extra as its message. When
 * the intent has no extras, the message is null.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginfaildialog;

import android.os.Bundle;

import app.base.BaseActivity;

import app.dialog2.ErrorLoginDialog;

import vn.com.cyretro.sisapteacher.R;

public class ShowErrorLoginActivity extends BaseActivity {

    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_error_login);
        if (getIntent().getExtras() != null) userName = getIntent().getExtras().getString("USER_NAME");
        ErrorLoginDialog errorLoginDialog = new ErrorLoginDialog();
        // The user name itself is the whole message; no text is added here.
        errorLoginDialog.setMessage(userName);
        errorLoginDialog.showDialog(getSupportFragmentManager());
    }
}
