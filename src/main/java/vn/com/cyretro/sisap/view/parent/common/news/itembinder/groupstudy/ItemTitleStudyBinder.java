/*
 * Turns a list of TitleStudy items into rows that show only a title. onCreateViewHolder inflates
 * the row layout into a TitleStudyHolder, whose constructor binds its text view. onBindViewHolder
 * then copies each item's title into that view.
 */
package vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleStudyBinder extends BaseAdapter2<TitleStudy, ItemTitleStudyBinder.TitleStudyHolder> {
    public Context context;

    public ItemTitleStudyBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemTitleStudyBinder.TitleStudyHolder holder, TitleStudy obj) {
        // Any exception while setting the title, such as a null item, goes to the shared handler
        // with this binder's tag, so one bad row does not stop the list.
        try {
            holder.tvTitle.setText(obj.getTitle());

        } catch (Exception e) {
            MISACommon.handleException(e," ItemTitleStudyBinder onBindViewHolder");
        }


    }

    @Override
    public ItemTitleStudyBinder.TitleStudyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row takes the parent's layout params but is left for the
        // list to attach.
        return new ItemTitleStudyBinder.TitleStudyHolder(inflater.inflate(R.layout.item_title_study, parent, false));
    }

    public static class TitleStudyHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        public TitleStudyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
