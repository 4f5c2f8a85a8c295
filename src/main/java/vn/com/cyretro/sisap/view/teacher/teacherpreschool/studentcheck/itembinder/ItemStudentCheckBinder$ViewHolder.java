/*
 * Holds the views of one student-check row for a RecyclerView: four image views, four linear
 * layouts and one text view, each tagged with @Bind and its layout id.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor does no binding itself, so every field stays null until
 * ItemStudentCheckBinder$ViewHolder$$ViewBinder.bind runs on this holder and its item view.
 */
public class ItemStudentCheckBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.ivCheck})
    public ImageView ivCheck;

    @Bind({R.id.ivAllow})
    public ImageView ivAllow;

    @Bind({R.id.ivUnAllow})
    public ImageView ivUnAllow;

    @Bind({R.id.ivAvatar})
    public ImageView ivAvatar;

    @Bind({R.id.llAllow})
    public LinearLayout llAllow;

    @Bind({R.id.llUnAllow})
    public LinearLayout llUnAllow;

    @Bind({R.id.llName})
    public LinearLayout llName;

    @Bind({R.id.llCheck})
    public LinearLayout llCheck;

    @Bind({R.id.tvNameStudent})
    public TextView tvNameStudent;

    /**
     * Passes the row's item view to the superclass; the fields are filled by binding.
     */
    protected ItemStudentCheckBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
