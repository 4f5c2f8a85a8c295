/*
 * Binds one legend row of the study chart: a colour swatch and a label taken from a NoteChart.
 * ItemChartStatisticStudyBinder registers it for NoteChart in its shared legend adapter and
 * supplies the rows built in setupNoteChart.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoteChartStatisticBinder extends BaseAdapter2<NoteChart, ItemNoteChartStatisticBinder.ViewHolder> {
    public Context context;

    public ItemNoteChartStatisticBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NoteChart item) {
        try {
            holder.tvName.setText(item.getName());
            // getColor holds a drawable resource id, such as the blue, yellow or pink note-chart
            // backgrounds chosen in setupNoteChart, so it is resolved as a drawable rather than as
            // a colour.
            holder.vColor.setBackground(ContextCompat.getDrawable(context, item.getColor()));

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_note_chart_statistic, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.vColor)
        public View vColor;
        @Bind(R.id.tvName)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills vColor and tvName here, before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
