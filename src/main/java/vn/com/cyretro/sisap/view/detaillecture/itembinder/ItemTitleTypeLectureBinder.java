/*
 * Renders title rows in the lecture list. createViewHolder inflates item_title_lecture and binds
 * its TextView through ViewHolder. bindItem writes the TitleLecture's title into that view. Any
 * exception while binding goes to handleException, so one bad item does not stop the list from
 * drawing.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.TitleLecture;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleTypeLectureBinder extends BaseAdapter2<TitleLecture, ItemTitleTypeLectureBinder.ViewHolder> {
    public Context context;

    public ItemTitleTypeLectureBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(ViewHolder holder, TitleLecture titleLession) {
        try {
            // The title is shown exactly as stored; no formatting is applied.
            holder.tvTitle.setText(titleLession.getTitle());
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemScheduleBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_title_lecture, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle through the generated view binder once per holder, so bindItem only
            // sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
