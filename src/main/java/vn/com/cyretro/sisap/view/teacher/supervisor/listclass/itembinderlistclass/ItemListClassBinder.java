/*
 * Renders one class per row of a multi-type list: its name, its size, its late and permission
 * counts, and a header background taken from the class's color resource. A tap opens either the
 * primary-school attendance screen or the other attendance screen, depending on the linked teacher
 * account's school level. The tapped class is passed under one extra key. The ViewHolder binds its
 * views once in its constructor, so onBindViewHolder only fills them in.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.itembinderlistclass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoClass;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.AttendancesStudentHightSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.AttendancesStudentPriSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemListClassBinder extends ItemViewBinder <InfoClass, ItemListClassBinder.ViewHolder> {
    /**
     * Used both to start the attendance screens and to resolve the header drawable, so it must be
     * able to launch activities.
     */
    public Context context;
    public ItemListClassBinder(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_list_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, InfoClass infoClass) {
        holder.tvNameClass.setText(infoClass.getClassName());
        // Counts go through String.valueOf because setText with an int would look the number up as
        // a string resource id.
        holder.tvClassSize.setText(String.valueOf(infoClass.getTotalStudent()));
        holder.tvInLate.setText(String.valueOf(infoClass.getLate()));
        holder.tvHasApply.setText(String.valueOf(infoClass.getPermision()));
        holder.tvNoApply.setText(String.valueOf(infoClass.getNotPermision()));
        // Read once per bind; the click lambda captures this instance and uses the school level
        // stored in it.
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

        // The late row is shown only for primary-school accounts and is hidden with GONE
        // otherwise, so it takes no space.
        if (teacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.PrimarySchool.getValue()){
            holder.lnInLate.setVisibility(View.VISIBLE);
        }else{
            holder.lnInLate.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            MISACommon.disableView(v);
            if (teacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.PrimarySchool.getValue()){
                Intent intent = new Intent(context, AttendancesStudentPriSchoolActivity.class);
                // Both branches use the same extra key, so each target screen reads the class from
                // KEY_INFO_CLASS_SUPERVISOR.
                intent.putExtra("KEY_INFO_CLASS_SUPERVISOR", infoClass);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, AttendancesStudentHightSchoolActivity.class);
                intent.putExtra("KEY_INFO_CLASS_SUPERVISOR", infoClass);
                context.startActivity(intent);
            }
        });
        // The value from getColor is used as a drawable resource id, not as a color value.
        holder.lnNameClass.setBackground(ContextCompat.getDrawable(context, infoClass.getColor()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameClass)
        public TextView tvNameClass;
        @Bind(R.id.lnNameClass)
        public LinearLayout lnNameClass;
        @Bind(R.id.tvClassSize)
        public TextView tvClassSize;
        @Bind(R.id.tvHasApply)
        public TextView tvHasApply;
        @Bind(R.id.tvNoApply)
        public TextView tvNoApply;
        @Bind(R.id.tvInLate)
        public TextView tvInLate;
        @Bind(R.id.lnInLate)
        public LinearLayout lnInLate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, lets a recycled holder reuse the views it already
            // found.
            ButterKnife.bind(this, itemView);
        }
    }
}
