/*
 * Renders one StudentSchoolFee per row for the MultiTypeAdapter in DetailSchoolFeeFragment.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its avatar, name and money
 * views. onBindViewHolder then fills them with the student's photo, full name and remaining
 * amount, followed by the R.string.vnd text.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee;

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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentSchoolFee;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentSchoolFeeBinder extends BaseAdapter2<StudentSchoolFee, ItemStudentSchoolFeeBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StudentSchoolFee schoolFee) {
        try {
            String urlImage = MISACommon.getURLImageStudent(schoolFee.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            holder.tvName.setText(schoolFee.getFullName());
            // The amount is turned into text by string concatenation before formatMoney, and the
            // currency text from resources is appended after the formatted result.
            holder.tvMoney.setText(MISACommon.formatMoney(""+ schoolFee.getRemainingAmount())+holder.itemView.getContext().getString(R.string.vnd));

        } catch (Exception ex) {
            // Any failure while filling a row is logged, and the row keeps whatever its recycled
            // views showed before.
            MISACommon.handleException(ex, " ItemContentMedicalBinder onBindViewHolder");
        }
    }

    @NonNull

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        return new ViewHolder(inflater.inflate(R.layout.item_content_detail_student_selsanix, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvMoney)
        public TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
