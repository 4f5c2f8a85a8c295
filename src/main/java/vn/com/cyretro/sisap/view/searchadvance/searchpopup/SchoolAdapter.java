/*
 * Draws one School row for the popup's MultiTypeAdapter, with its name and application URL, on a
 * gray background when the school is chosen. A tap toggles that flag and tints the row. It then
 * reports the previously selected position and the new one to the listener, which clears the old
 * row.
 */
package vn.com.cyretro.sisap.view.searchadvance.searchpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SchoolAdapter extends ItemViewBinder<School, SchoolAdapter.SchoolViewHolder> {

    public SchoolClickListener listener;
    public Context context;
    /**
     * Adapter position of the last tapped row, shared by all rows; it is -1 until the first tap.
     */
    public int selectedPosition = -1;

    public SchoolAdapter(Context context, SchoolClickListener clickListener) {
        this.listener = clickListener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final SchoolViewHolder holder, final  School item) {
        try {
            holder.companyNameView.setText(item.getCompanyName());
            holder.applicationUrlView.setText(item.getApplicationURL());
            // On every bind the background follows the stored flag, so a rebind replaces the tint
            // set on tap when the flag is off.
            if (item.isChose()) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTextGray2));
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        item.setChose(!item.isChose());
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTextGray2));
                        // The listener runs before selectedPosition is updated, so it receives the
                        // old value: tapping row 2 and then row 5 reports (-1, 2) and then (2, 5).
                        listener.onSchoolClicked(item, selectedPosition, holder.getAdapterPosition());
                        selectedPosition = holder.getAdapterPosition();
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public SchoolViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        return new SchoolViewHolder(inflater.inflate(R.layout.item_school, viewGroup, false));
    }

    public interface SchoolClickListener {
        void onSchoolClicked(School school, int oldPosition, int newPosition);
    }

    public class SchoolViewHolder extends RecyclerView.ViewHolder {

        public TextView companyNameView;
        public TextView applicationUrlView;

        public SchoolViewHolder(View view) {
            super(view);
            // Views are looked up once per holder; onBindViewHolder only sets text and colors.
            this.companyNameView = (TextView) view.findViewById(R.id.tvNameSchool);
            this.applicationUrlView = (TextView) view.findViewById(R.id.tvNameApplication);
        }
    }
}
