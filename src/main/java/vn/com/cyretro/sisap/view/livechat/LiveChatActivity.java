/*
 * Opens an in-app chat window for the signed-in teacher and attaches the visitor's name, phone,
 * organization and app name as custom fields. onCreate gathers these values, builds a
 * ChatWindowConfiguration, attaches a ChatWindowView to the activity, registers this activity as
 * its listener, initializes it and shows it at once. Activity results, permission results and back
 * presses go to the chat view first. They reach the default handling only when the chat does not
 * consume them. File picking and audio permission requests raised by the chat are carried out by
 * the activity.
 */
package vn.com.cyretro.sisap.view.livechat;



import com.livechatinc.inappchat.models.NewMessageModel;
import com.livechatinc.inappchat.ChatWindowErrorType;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowEventsListener;
import com.livechatinc.inappchat.ChatWindowUtils;
import com.livechatinc.inappchat.ChatWindowView;

import java.util.HashMap;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class LiveChatActivity extends AppCompatActivity implements ChatWindowEventsListener {

    public ChatWindowView liveChatManager;
    public ChatWindowConfiguration chatParams;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_chat);
        // The visitor name falls back in order: the linked teacher account's full name, then the
        // cached "USER_NAME" value, then the fixed default. The mobile number stays empty unless
        // the account has one.
        TeacherLinkAccount object = MISACommon.getTeacherLinkAccountObject();
        String mobile = "";
        String name = "Người dùng SISAP Giáo viên";
        if (object != null && !MISACommon.isNullOrEmpty(object.getFullName())) {
            name = object.getFullName();
        } else if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("USER_NAME"))) {
            name = MISACache.getInstance().getStringValue("USER_NAME");
        }
        if (object!=null && !MISACommon.isNullOrEmpty(object.getMobile())){
            mobile = object.getMobile();
        }
        // Custom data attached to the chat session
        HashMap<String, String> customData = new HashMap<String, String>();
        // The phone entry is always put, possibly as an empty string. The organization entry is
        // added only when the account has a non-empty organization name.
        customData.put("phoneNumber=", mobile);
        if (object!=null && !MISACommon.isNullOrEmpty(object.getOrganizationName())){
            customData.put("Công ty=", object.getOrganizationName());
        }
        customData.put("Nguồn=",getString(R.string.app_name));

        // Build the chat session parameters
        chatParams = new ChatWindowConfiguration.Builder()
                .setLicenceNumber("YOUR_CHAT_ACCOUNT_ID")
                .setGroupId("7")
                .setVisitorName(name)
                .setCustomParams(customData)
                .build();

        // The window must be set up with chatParams and given its listener before initialize.
        // startChat dereferences liveChatManager, so it must run after this assignment.
        liveChatManager = ChatWindowUtils.createAndAttachChatWindowInstance(this);
        liveChatManager.setUpWindow(chatParams);
        liveChatManager.setEventsListener(this);
        liveChatManager.initialize();

        startChat();

    }

    @Override
    public void onWindowInitialized() {
    }

    public final void startChat() {
        liveChatManager.showChatWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the chat handle the result first
        if (!liveChatManager.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() and super.onBackPressed() run only when the chat does not consume the press.
        if (!liveChatManager.onBackPressed()) {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestAudioPermissions(String[] permissions, int requestCode) {
        // Activity.requestPermissions exists only from API 23. Below that the request is dropped
        // and no result callback follows.
        if (Build.VERSION.SDK_INT >= 23)
            requestPermissions(permissions, requestCode);
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean cancelled) {
        // When the reported flag is false the activity finishes, so closing the chat window also
        // closes this screen.
        if (!cancelled) finish();
    }

    @Override
    public boolean onError(ChatWindowErrorType fileRequester, int fileType, String info) {
        // Returns true for every error type, code and message without inspecting them.
        return true;
    }

    @Override
    public boolean handleUri(Uri url) {
        return false;
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        // The picker's result comes back through onActivityResult, which hands it to
        // liveChatManager first.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onNewMessage(NewMessageModel fileRequester, boolean resultCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Let the chat handle the permission result first
        if (!liveChatManager.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
