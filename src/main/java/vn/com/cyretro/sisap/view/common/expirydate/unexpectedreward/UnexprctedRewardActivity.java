/*
 * Activity that sets a layout and, right after, shows an UnexpectedRewardDialog through the
 * support fragment manager.
 */
package vn.com.cyretro.sisap.view.common.expirydate.unexpectedreward;

import android.os.Bundle;

import app.base.BaseActivity;

import reward.UnexpectedRewardDialog;

import vn.com.cyretro.sisapteacher.R;

public class UnexprctedRewardActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_went_go_school_notify);
        UnexpectedRewardDialog unexpectedRewardDialog = new UnexpectedRewardDialog();
        // This runs on every onCreate call, including when the activity is recreated.
        unexpectedRewardDialog.showDialog(getSupportFragmentManager());

    }
}
