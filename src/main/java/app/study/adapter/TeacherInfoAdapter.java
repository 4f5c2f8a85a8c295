/*
 * Lists a class's subject teachers with name, subject, an optional phone number and a round
 * avatar. Tapping the call icon turns the row's teacher into a chat Member and passes it to the
 * listener. Tapping the phone number asks the host activity for the contact permissions and then
 * starts a call to that number. The permission path casts the context to BaseListActivity, so
 * phone taps only work when the adapter is built with such an activity; otherwise the cast fails
 * and is only logged.
 */
package app.study.adapter;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListActivity;
import chat.MemberMapper;
import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Hiển thị thông tin giáo viên bộ môn của lớp
 */
public class TeacherInfoAdapter extends BaseAdapter2<TeacherInfor, TeacherInfoAdapter.TeacherViewHolder> {

    public interface OnTeacherClickListener {
        void onTeacherClick(Member data);
    }

    /**
     * May be null, in which case the call icon does nothing.
     */
    public OnTeacherClickListener listener;
    public Context context;


    /**
     * Khởi tạo
     * @param context
     * @param listener
     */
    public TeacherInfoAdapter(Context context, OnTeacherClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onBindViewHolder(TeacherViewHolder holder, TeacherInfor teacherData) {
        try {
            holder.getNameView().setText(teacherData.getTeacherName());
            holder.getSubjectView().setText(teacherData.getSubjectName());
            if (MISACommon.isNullOrEmpty(teacherData.getPhoneNumber())) {
                // Visibility is set in both branches so that a recycled row which hid an empty
                // number shows the next one.
                holder.getPhoneView().setVisibility(View.GONE);
            } else {
                holder.getPhoneView().setVisibility(View.VISIBLE);
                holder.getPhoneView().setText(teacherData.getPhoneNumber());
            }
            // The avatar URL is built from the employee ID, with ic_avatar_default passed as the
            // default image.
            String avatar = MISACommon.getURLImageTeacher(teacherData.getEmployeeID());
            ViewUtils.setCircleImage(holder.getAvatarView(), avatar,R.drawable.ic_avatar_default);
            // Listeners are set again on every bind so a recycled row acts on its current teacher,
            // not the one it showed before.
            holder.getCallButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The chat member's avatar comes from getTeacherAvatar, while the row
                        // image uses the URL built from the employee ID; the chat ID is the
                        // employee ID passed through MemberMapper.hashWithCompanyCode.
                        Member member = new Member();
                        member.setName(teacherData.getTeacherName());
                        member.setAvatar(teacherData.getTeacherAvatar());
                        member.setChatIDMD5(MemberMapper.hashWithCompanyCode(teacherData.getEmployeeID()));
                        listener.onTeacherClick(member);
                    }
                }
            });

            holder.getPhoneView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is checked again here, though the phone view is already hidden
                    // when it is empty.
                    if (!MISACommon.isNullOrEmpty(teacherData.getPhoneNumber()))
                        checkContactPermission(teacherData);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Thực hiện gọi điện thoại cho giáo viên
     * @param teacherData
     */
    public final void checkContactPermission(TeacherInfor teacherData) {
        try {
            ((BaseListActivity)context).requestPermission(new ICustomRequestPemission() {
                @Override
                public int getRequestCode() {
                    return 124;
                }

                @Override
                public String[] getPermission() {
                    // Asks for both the write and read contact permissions in one request.
                    String[] arr = new String[2];
                    arr[0] = Manifest.permission.WRITE_CONTACTS;
                    arr[1] = Manifest.permission.READ_CONTACTS;
                    return arr;
                }

                @Override
                public String getPermissionNotifyString() {
                    return context.getResources().getString(R.string.PermissionMessage);
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        // Runs after the permission request and uses the number captured when the
                        // row was bound.
                        MISACommon.startCallActivity(teacherData.getPhoneNumber(), context);
                    }catch (Exception ex) {
                        MISACommon.handleException(ex, "checkPermisstionContact");
                    }

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "checkPermisstionContact");
        }
    }

    public static class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvSubject;
        public TextView tvPhone;
        public ImageView avatar;
        public ImageView btnCall;
        

        public TeacherViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View v) {
            tvName = v.findViewById(R.id.tvNameTeacher);
            tvPhone = v.findViewById(R.id.tvPhoneNumber);
            avatar = v.findViewById(R.id.viAvatarTeacher);
            tvSubject = v.findViewById(R.id.tvSubject);
            btnCall = v.findViewById(R.id.ivCall);
        }

        public TextView getNameView() {
            return tvName;
        }

        public TextView getSubjectView() {
            return tvSubject;
        }

        public TextView getPhoneView() {
            return tvPhone;
        }

        public ImageView getAvatarView() {
            return avatar;
        }

        public ImageView getCallButton() {
            return btnCall;
        }
    }


    @Override
    public TeacherViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TeacherViewHolder(inflater.inflate(R.layout.item_teacher_infor, parent, false));
    }
}
