package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import android.os.Bundle;

import d.b_2;
import notifydialog.NotifyPresenter;

import vn.com.cyretro.sisapteacher.R;

/**
 * Sets its layout, then hands Sb() to a new NotifyPresenter to show.
 */
public class WentGoSchoolNotifyActivity extends b_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_went_go_school_notify);
        NotifyPresenter presenter = new NotifyPresenter();
        presenter.show(Sb());
    }
}
