/*
 * Fills Student rows with name, class and school, contact code and avatar, in one of two modes set
 * by listType. In LIST_CHILD mode, the row of the student whose ID matches the cached
 * current-login ID is marked as checked. In that mode both avatar and row taps report the student
 * to the StudentSelectListener. In any other mode the edit icon shows, avatar taps open
 * SelectPictureActivity, and row taps still report the student. No tap reports a student whose
 * isTypeEdit is true. Inner listeners reach the binder's fields through the static getters.
 */
package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;


import me.drakeet.multitype.ItemViewBinder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.changeprofile.itembinder.ItemHeaderInforProfile;
import vn.com.cyretro.sisap.view.chooseavatar.SelectPictureActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentInforBinder extends ItemViewBinder<Student, ItemStudentInforBinder.StudentHolder> {
    public Context context;
    public StudentSelectListener listener;
    public int listType;

    public ItemStudentInforBinder(Context context, int listType, StudentSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.listType = listType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(StudentHolder holder, Student item) {
        // Any exception goes to MISACommon.handleException and the row keeps whatever was set
        // before the failure, so later steps such as loading the avatar may be skipped.
        try {
            // The copy action is set up only when a contact code exists; with an empty code the
            // copy view's action is cleared.
            if (!MISACommon.isNullOrEmpty(item.getEContactCode())) {
                MISACommon.copyToClipboardWithWarning(context, item.getEContactCode(), holder.ivCopyContactCode);
            } else {
                // Holders are recycled, so without this a row with no code could keep the copy
                // action set for an earlier student.
                holder.ivCopyContactCode.setOnClickListener(null);
            }
            holder.tvName.setText(item.getFullName());
            // Example: class "5A" and school "X" give class_student formatted with "5A", then " -
            // X". An empty class leaves only "X", and an empty school leaves the class part ending
            // in " - ".
            String classFormat = !MISACommon.isNullOrEmpty(item.getClassName()) ? String.format(context.getString(R.string.class_student), item.getClassName()) + " - " : "";
            String nameSchool = !MISACommon.isNullOrEmpty(item.getOrganizationName()) ? item.getOrganizationName() : "";
            holder.tvClass.setText(classFormat + nameSchool);
            holder.tvSchool.setText(item.getOrganizationName());
            holder.tvSisapEcontactCode.setText(item.getEContactCode());

            //Kiểm tra có phải là trạnh thái chọn con hay không ?
            if (listType == CommonEnum.ListChildType.LIST_CHILD.getValue()) {
                //ẩn nút chỉnh sửa
                holder.ivEditAvatar.setVisibility(View.GONE);
                //Kiểm tra hiện tại là con nào, tích chọn con đó
                if (item.getStudentID() != null && item.getStudentID().equals(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"))) {
                    // A null studentID never matches. The cached ID is read at bind time, so a
                    // row's check mark changes only when the row is bound again.
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_check));
                } else {
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
                }
                holder.ivAvatar.setOnClickListener(new AvatarClickListener(item, holder));

            } else {
                //hiển thị nút chỉnh sửa
                holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
                holder.ivEditAvatar.setVisibility(View.VISIBLE);
                // This listener reads listType again on each tap, so if the public field is
                // changed to LIST_CHILD after binding, the tap does nothing.
                holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getListType(ItemStudentInforBinder.this) != CommonEnum.ListChildType.LIST_CHILD.getValue()) {
                            // Requests a single picture and passes the student-avatar upload type,
                            // the student's ID and the company code under ItemHeaderInforProfile's
                            // keys.
                            Intent pIntent = new Intent(getContext(ItemStudentInforBinder.this), SelectPictureActivity.class);
                            pIntent.putExtra("SELECT_MULTI_PICTURE", false);
                            pIntent.putExtra(ItemHeaderInforProfile.typeAvatarKey, CommonEnum.EnumImageUploadType.AvatarStudent.getValue());
                            pIntent.putExtra(ItemHeaderInforProfile.userIdKey, item.getStudentID());
                            pIntent.putExtra(ItemHeaderInforProfile.companyCodeKey, item.getCompanyCode());
                            getContext(ItemStudentInforBinder.this).startActivity(pIntent);
                        }
                    }
                });
            }

            String urlImageStudent = MISACommon.getURLImageStudent(item.getStudentID(), item.getCompanyCode());
            ViewUtils.setCircleImage(holder.ivAvatar,
                    urlImageStudent, R.drawable.ic_avatar_default);
            // Set in both modes, so outside LIST_CHILD a tap on the avatar opens the picture
            // picker, while a tap elsewhere on the row reports the student.
            holder.itemView.setOnClickListener(new AvatarClickListener(item, holder));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");
        }
    }

    @Override
    public StudentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StudentHolder(inflater.inflate(R.layout.item_student_infor, parent, false));
    }

    /**
     * Holds the student and holder it was created with; each bind makes new instances tied to the
     * current item.
     */
    public class AvatarClickListener implements View.OnClickListener {
        public Student student;
        public StudentHolder holder;

        public AvatarClickListener(Student student, StudentHolder holder) {
            this.student = student;
            this.holder = holder;
        }


        @Override
        public void onClick(View view) {
            // Taps on a student in edit mode do nothing. Otherwise the row's view goes to
            // MISACommon.disableView first, and with a null listener the tap does nothing more.
            if (!student.isTypeEdit()) {
                MISACommon.disableView(holder.itemView);
                //Truyền đối tượng được chọn cho listener
                if (getListener(ItemStudentInforBinder.this) != null) {
                    getListener(ItemStudentInforBinder.this).onStudentSelected(student);
                }
            }

        }
    }

    /**
     * Static, so a holder keeps no reference to a binder. ButterKnife.bind fills all seven fields
     * from the row view.
     */
    public static class StudentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvClass)
        public TextView tvClass;
        @Bind(R.id.tvSchool)
        public TextView tvSchool;
        @Bind(R.id.tvSisapEcontactCode)
        public TextView tvSisapEcontactCode;
        @Bind(R.id.ivEditAvatar)
        public ImageView ivEditAvatar;
        @Bind(R.id.ivCopyContactCode)
        public TextView ivCopyContactCode;

        public StudentHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * These accessors read a given binder's fields; both click listeners call them with
     * ItemStudentInforBinder.this.
     */
    public static Context getContext(ItemStudentInforBinder binder) {
        return binder.context;
    }

    public interface StudentSelectListener {
        void onStudentSelected(Student student);
    }

    public static StudentSelectListener getListener(ItemStudentInforBinder binder) {
        return binder.listener;
    }

    public static int getListType(ItemStudentInforBinder binder) {
        return binder.listType;
    }
}
