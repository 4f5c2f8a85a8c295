package vn.com.cyretro.sisap.view.chat.chatpresschool;

import app.base.PermissionActivity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.chat.ChatFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Màn hình danh bạ, liên lạc của trường mở từ biểu tượng chat trên thanh công cụ: chứa ChatFragment
 * (có nút quay lại) trong view_content_chat.
 */
public class ChatPressSchoolActivity extends PermissionActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_press_school;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.view_content_chat, ChatFragment.newInstanceWithBackIcon(true), ChatFragment.class.getSimpleName())
                    .commit();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
