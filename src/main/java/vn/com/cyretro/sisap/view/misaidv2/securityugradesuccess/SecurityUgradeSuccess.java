/*
 * Activity with two actions: Continue restarts the app at MainActivity as a fresh task and then
 * registers the device, and See account opens an external page in a browser. initViews first reads
 * the invite data passed as a JSON extra into inviteInfo, then wires both buttons. Pressing back
 * posts a BackSecurityEvent on the default EventBus after the normal back handling.
 */
package vn.com.cyretro.sisap.view.misaidv2.securityugradesuccess;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

import vn.com.cyretro.sisap.enties.InfoByInviteResponse;
import vn.com.cyretro.sisap.enties.galnono.eventbusmisaid.BackSecurityEvent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisapteacher.R;

public class SecurityUgradeSuccess extends PermissionActivity {
    @Bind(R.id.ivImage)
    public ImageView ivImage;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.tvSeeAccount)
    public TextView tvSeeAccount;
    @Bind(R.id.tvContinues)
    public TextView tvContinues;

    /**
     * Stays null if the extra is absent or the JSON cannot be parsed.
     */
    public InfoByInviteResponse inviteInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_ugrade_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the layout; onDestroy releases them with
        // ButterKnife.unbind.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void initViews() {
        try {
            parseInviteInfo();
            tvContinues.setOnClickListener(this::openMainScreen);
            tvSeeAccount.setOnClickListener(this::openAboutPage);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    private void openMainScreen(View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity becomes its
        // only screen and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        MISACommon.registerDevice();
        MISACommon.registerDeviceSocial();
    }

    private void openAboutPage(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://id.vendor.example/about"));
        startActivity(browserIntent);
    }

    public final void parseInviteInfo() {
        try {
            // The extra holds a JSON string of an InfoByInviteResponse.
            final String inviteInfoSt = getIntent().getStringExtra("EXTRA_DEEP_LINK_OBJECT");
            Gson parser = new Gson();
            inviteInfo = parser.fromJson(inviteInfoSt, InfoByInviteResponse.class);
        } catch (Exception e) {
            // Parse errors are only printed, and inviteInfo keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Subscribers are told only after the default back handling has run.
        EventBus.getDefault().post(new BackSecurityEvent());
    }
}
