/*
 * Renders one StudentDetailStudy per row for DetailStudyFragment's MultiTypeAdapter.
 * onCreateViewHolder inflates the study row, and the ViewHolder binds its avatar, name and comment
 * views. onBindViewHolder fills those views and hides the comment view when the description is
 * null or empty. The constructor keeps the given Context in a field.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDetailStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentStudyBinder extends BaseAdapter2<StudentDetailStudy, ItemStudentStudyBinder.ViewHolder> {
    public Context context;

    public ItemStudentStudyBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StudentDetailStudy study) {
        try {
            String urlImage = MISACommon.getURLImageStudent(study.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            holder.tvName.setText(study.getFullName());
            // Visibility is set in both branches because rows are recycled: a row that hid its
            // comment for one student must show it again for the next.
            if (MISACommon.isNullOrEmpty(study.getDescription())) {
                holder.tvComment.setVisibility(View.GONE);
            } else {
                holder.tvComment.setText(study.getDescription());
                holder.tvComment.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // A failure is logged, and the row keeps what its recycled views showed before.
            MISACommon.handleException(ex, " ItemContentMedicalBinder onBindViewHolder");
        }

    }

    @NonNull


    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false since RecyclerView adds the row itself; parent still supplies the
        // layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_content_detail_student_study, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvComment)
        public TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
