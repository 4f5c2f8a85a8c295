package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teachercommentnotification;

import android.os.Bundle;

import app.base.BaseActivity;
import presenter.CommentNotificationPresenter;

import vn.com.cyretro.sisapteacher.R;

/**
 * Activity that shows the teacher comment notification screen; the layout is set before the
 * presenter is attached so its views exist when the presenter starts.
 */
public class TeacherCommentNotificationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         * gọi hàm super để oncreate cua activity goc thuc thi truoc
         */
        super.onCreate(savedInstanceState);
        /**
         * khởi tạo view
         */
        setContentView(R.layout.activity_teacher_comment_notification);
        /**
         * khởi tạo presenter
         */
        new CommentNotificationPresenter().showDialog(getSupportFragmentManager());
    }
}
