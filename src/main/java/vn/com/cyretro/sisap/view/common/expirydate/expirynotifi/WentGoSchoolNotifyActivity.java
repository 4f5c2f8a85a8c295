/*
 * Host activity whose only job, each time it is created, is to display the NotifyPresenter dialog
 * over its own layout; it keeps no state of its own.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import notifydialog.NotifyPresenter;

import vn.com.cyretro.sisapteacher.R;

/**
 * Sets its layout, then hands getSupportFragmentManager() to a new NotifyPresenter to show.
 */
public class WentGoSchoolNotifyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_went_go_school_notify);
        NotifyPresenter presenter = new NotifyPresenter();
        presenter.showDialog(getSupportFragmentManager());
    }
}
