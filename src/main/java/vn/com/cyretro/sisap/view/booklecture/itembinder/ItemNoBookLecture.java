/*
 * Renders the placeholder row for a day with no lessons. Each NoSchedule item fills the
 * content_no_schedule message with its date, and the holder's single text view is bound through
 * ButterKnife when the row is inflated.
 */
package vn.com.cyretro.sisap.view.booklecture.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoBookLecture extends BaseAdapter2<NoSchedule, ItemNoBookLecture.ViewHolder> {
    public Context context;

    public ItemNoBookLecture(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup p) {
        View view = inflater.inflate(R.layout.item_no_book_lecture, p, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, NoSchedule lecture) {
        // The date is shown as a two-digit day and month joined by a slash, without the year.
        holder.tvNoBookLecture.setText(String.format(context.getString(R.string.content_no_schedule), MISACommon.convertDateToString(lecture.getDate(), "dd/MM")));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNoBookLecture)
        public TextView tvNoBookLecture;

        /**
         * Binding here fills tvNoBookLecture before bindData first uses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
