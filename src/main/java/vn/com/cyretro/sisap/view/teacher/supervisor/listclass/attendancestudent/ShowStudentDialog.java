/*
 * A full-screen dialog showing a student's avatar and a message icon. Tapping the image frame
 * calls the optional listener and then closes the dialog.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisapteacher.R;

@SuppressLint("ValidFragment")
public class ShowStudentDialog extends BaseDialogFragment {

    public ImageView avatarView;
    public ImageView messageView;
    public FrameLayout avatarFrame;
    public StudentClickListener listener;

    public ShowStudentDialog() {
    }

    /**
     * Only this constructor sets a listener. A dialog built with the no-argument constructor still
     * closes on tap but notifies no one.
     */
    @SuppressLint("ValidFragment")
    public ShowStudentDialog(StudentClickListener pListener) {
        this.listener = pListener;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_show_student;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void initViews(View v) {
        avatarView = v.findViewById(R.id.ivAvatar);
        messageView = v.findViewById(R.id.ivMessage);
        avatarFrame = v.findViewById(R.id.flImage);
        avatarFrame.setOnClickListener(this::onImageClick);
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still attached.
     */
    private void onImageClick(View view) {
        if (listener != null) {
            listener.onClick();
        }
        dismiss();
    }

    @Override
    public String getDialogTag() {
        return "ShowStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * Callback with no arguments, fired once per tap on the avatar frame.
     */
    public interface StudentClickListener {
        public void onClick();
    }
}
