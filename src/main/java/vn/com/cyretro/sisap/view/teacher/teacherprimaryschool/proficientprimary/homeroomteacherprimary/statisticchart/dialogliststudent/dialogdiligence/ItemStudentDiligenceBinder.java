/*
 * Draws one StudentDiligence row in the detail list. onCreateViewHolder inflates the row layout,
 * and the ViewHolder binds its three views once. onBindViewHolder then fills them for each item: a
 * circular avatar loaded from the student's image URL, the full name, and the total count
 * formatted through a string resource.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentDiligenceBinder extends BaseAdapter2<StudentDiligence, ItemStudentDiligenceBinder.ViewHolder> {
    /**
     * Used for the string lookup in onBindViewHolder; DetailDiligenceFragment passes its
     * getContext().
     */
    public Context context;

    public ItemStudentDiligenceBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, StudentDiligence item) {
        try {
            String urlImage = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(viewHolder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            viewHolder.tvName.setText(item.getFullName());
            // getTotal is turned into its decimal text before formatting, so a total of 3 puts "3"
            // into the count_diligence placeholder.
            viewHolder.tvCountInTurn.setText(String.format(context.getString(R.string.count_diligence),String.valueOf(item.getTotal())));

        } catch (Exception ex) {
            // When a step fails, the recycled row keeps whatever its views held from an earlier
            // item for the steps that did not run.
            MISACommon.handleException(ex, " ItemContentMedicalBinder onBindViewHolder");

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_content_detail_student_diligence, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvCountInTurn)
        public TextView tvCountInTurn;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            // The @Bind fields are assigned once per holder, and onBindViewHolder reuses them each
            // time the row is recycled.
            ButterKnife.bind(this, itemView);
        }
    }

}
