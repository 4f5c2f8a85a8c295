/*
 * Renders one student's attendance entry in a multi-type RecyclerView list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder's constructor binds its views through ButterKnife.
 * onBindViewHolder then fills in the name, a circular avatar loaded from the student's ID, and a
 * status label. The Context given at construction supplies the label strings and backgrounds.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupattendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.lectureschedule.ItemStudentAttendance;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceLectureBinder extends ItemViewBinder<ItemStudentAttendance, ItemAttendanceLectureBinder.ViewHolder> {
    /**
     * Source of the label strings and drawables used while binding.
     */
    public Context context;
    public ItemAttendanceLectureBinder(Context context){
        this.context = context;
    }
    /**
     * The fields are public because the companion ViewBinder assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;
        @Bind(R.id.tvType)
        public TextView tvType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewholder, ItemStudentAttendance item) {
        try {
            viewholder.tvNameStudent.setText(item.getNameStudent());
            // The avatar URL is built from the student ID at the normal avatar size, and
            // ic_avatar_default is passed as the fallback image.
            String url = MISACommon.getURLAvatar(item.getIdStudent(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            ViewUtils.setCircleImage(viewholder.ivAvatar, url, R.drawable.ic_avatar_default);
            // Every branch sets tvType's visibility because holders are recycled. Without the GONE
            // branch, a row of another type would keep the late or skipped label of the student it
            // showed before.
            if (item.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                viewholder.tvType.setVisibility(View.VISIBLE);
                viewholder.tvType.setText(context.getString(R.string.late_lesson));
                viewholder.tvType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_selsanix_orange));
            } else if (item.getType() == CommonEnum.AttendaceType.SkipSession.getValue()) {
                viewholder.tvType.setVisibility(View.VISIBLE);
                viewholder.tvType.setText(context.getString(R.string.remove_lesson));
                viewholder.tvType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pink));
            } else {
                viewholder.tvType.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any exception while binding is logged and swallowed, so the row may be left partly
            // filled instead of the list crashing.
            MISACommon.handleException(ex, " ItemScheduleBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_student_attendance, viewGroup, false));
    }

}
