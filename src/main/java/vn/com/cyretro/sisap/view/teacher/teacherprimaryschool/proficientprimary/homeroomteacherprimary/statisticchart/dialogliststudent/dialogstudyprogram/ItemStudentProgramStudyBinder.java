/*
 * Turns each StudentProgramStudy into one list row. onCreateViewHolder inflates the row layout,
 * and the holder binds its views once, when it is created. onBindViewHolder then fills a new or
 * recycled holder with the student's avatar, full name and comment, and hides the comment view
 * when there is no comment. Any exception while filling a row goes to the shared exception handler
 * and leaves that row only partly filled.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram;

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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;
import app.ids.ViewIds;

public class ItemStudentProgramStudyBinder extends BaseAdapter2<StudentProgramStudy, ItemStudentProgramStudyBinder.ViewHolder> {
    public Context context;

    public ItemStudentProgramStudyBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull StudentProgramStudy item) {
        try {
            // The avatar address is built from the student id by the common helper and loaded as a
            // circle, with the default avatar drawable passed in.
            String linkImage = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(viewHolder.ivAvatar, linkImage,
                    R.drawable.ic_avatar_default);
            viewHolder.tvName.setText(item.getFullName());
            // Visibility is set in both branches because holders are reused. A row hidden for an
            // empty or null comment must be shown again when it later holds a student who has one.
            if (!MISACommon.isNullOrEmpty(item.getRecomment())) {
                viewHolder.tvComment.setText(item.getRecomment());
                viewHolder.tvComment.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvComment.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemContentMedicalBinder onBindViewHolder");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_content_detail_student_program_study, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvComment)
        public TextView tvComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
