/*
 * Full-screen dialog fragment that offers two actions for one class: opening BookLectureActivity
 * with the class id and name, or opening AttendanceManagerActivity with the class name only.
 * Either action then dismisses the dialog. newInstance puts the class in both the argument Bundle
 * and the fields. setupData reads the Bundle back, using the current field values as defaults, and
 * wires the click listeners. Views are bound with ButterKnife when the view is created and unbound
 * in onDestroyView, so setupData needs the bound views to exist.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.dialoghomeroombook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.booklecture.BookLectureActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.AttendanceManagerActivity;
import vn.com.cyretro.sisapteacher.R;

public class HomeBookDialog extends BaseDialogFragment {

    @Bind(R.id.lnFirstBook)
    public LinearLayout lnFirstBook;
    @Bind(R.id.lnAttendanceManager)
    public LinearLayout lnAttendanceManager;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;
    public String classId,className;

    public static HomeBookDialog newInstance(String classID,String className) {
        Bundle args = new Bundle();
        args.putString("KEY_CLASS_ID", classID);
        args.putString("KEY_CLASS_NAME", className);

        HomeBookDialog fragment = new HomeBookDialog();
        fragment.setArguments(args);
        // classId and className are also kept in the Bundle so they survive system recreation.
        fragment.classId = classID;
        fragment.className = className;
        return fragment;
    }

    @Override
    public void setupData() {
       try {
           if (getArguments() != null) {
               // getString with a default keeps the field value when the key is absent, so a
               // Bundle without these keys leaves the values set by newInstance unchanged.
               classId = getArguments().getString("KEY_CLASS_ID", classId);
               className = getArguments().getString("KEY_CLASS_NAME", className);
           }
           lnFirstBook.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(getContext(), BookLectureActivity.class);
                   intent.putExtra("KEY_CLASS_ID",classId);
                   intent.putExtra("KEY_CLASS_NAME",className);
                   startActivity(intent);
                   dismiss();
               }
           });
           lnAttendanceManager.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(getContext(), AttendanceManagerActivity.class);
                   intent.putExtra("KEY_CLASS_NAME",className);
                   startActivity(intent);
                   dismiss();
               }
           });
           // A tap on the container outside the two options closes the dialog without starting any
           // activity.
           lnContainer.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  dismiss();
               }
           });
       }
        catch (Exception e)
       {
           // Any exception here, such as a null view when setupData runs before binding, is logged
           // through handleException and leaves the remaining listeners unattached.
           MISACommon.handleException(e," DeleteStudentDialog initData");
       }
    }

    @Override
    public void initViews(View v) {
        ButterKnife.bind(this,v);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three view fields to null, so code running after onDestroyView must
        // not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_home_book_teacher_hight_school;
    }


    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
