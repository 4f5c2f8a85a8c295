/*
 * Draws the header rows that DetailDiligenceFragment places before each group of students.
 * onCreateViewHolder inflates item_title_detail_student_diligence and wraps it in
 * ContentMedicalHolder. onBindViewHolder writes the TitleDetailDiligence name into that holder's
 * tvTitle.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.TitleDetailDiligence;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTilteDiligenceBinder extends BaseAdapter2<TitleDetailDiligence, ItemTilteDiligenceBinder.ContentMedicalHolder> {
    public Context context;

    public ItemTilteDiligenceBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ContentMedicalHolder viewHolder, TitleDetailDiligence item) {
        try {
            // The name is the text the fragment resolved from absent_unalow or absent_allow when
            // it built the header.
            viewHolder.tvTitle.setText(item.getName());
        } catch (Exception ex) {
            // On failure the recycled header keeps the text from its previous item.
            MISACommon.handleException(ex, " ItemContentMedicalBinder onBindViewHolder");
        }
    }

    @Override
    public ContentMedicalHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_title_detail_student_diligence, parent, false);
        return new ContentMedicalHolder(view);
    }

    public static class ContentMedicalHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        public ContentMedicalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
