/*
 * Renders ZoomEntity items in a MultiType list. Each row shows the event's start and end times, an
 * optional title and an icon taken from the entity. Tapping the row forwards that entity to
 * ZoomClickListener.
 */
package zoom;



import me.drakeet.multitype.ItemViewBinder;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ZoomEventAdapter extends ItemViewBinder<ZoomEntity, ZoomEventAdapter.ZoomViewHolder> {

    public interface ZoomClickListener {
        void onZoomClick(ZoomEntity entity);
    }

    public Context context;
    public ZoomClickListener listener;

    public static class ZoomViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public TextView timeText;
        public TextView titleText;
        public ImageView iconView;

        public ZoomViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tvContent);
            timeText = itemView.findViewById(R.id.tvTime);
            titleText = itemView.findViewById(R.id.tvTitle);
            iconView = itemView.findViewById(R.id.ivIcon);
        }

        public void bind(ZoomEntity entity) {

            // Start and end are parsed with the pattern MM/dd/yyyy HH:mm and re-formatted as
            // HH:mm. For example, a start at 08:30 and an end at 09:15 display as a bold "08:30 -
            // 09:15".
            String startTime = MISACommon.convertDateToString(MISACommon.convertStringToDate(
                    entity.getStartDate(), "MM/dd/yyyy HH:mm"), "HH:mm");
            String endTime = MISACommon.convertDateToString(MISACommon.convertStringToDate(
                    entity.getEndDate(), "MM/dd/yyyy HH:mm"), "HH:mm");

            timeText.setText(Html.fromHtml(String.format("<b>%s - %s</b>", startTime, endTime)));

            // Visibility is set in both branches because holders are reused. A row without a title
            // must hide a view that an earlier row made visible, and the reverse.
            if (TextUtils.isEmpty(entity.getTitle())) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(Html.fromHtml(String.format("Chủ đề: <b>%s</b>", entity.getTitle())));
            }
        }
    }

    public ZoomEventAdapter(Context context, ZoomClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ZoomViewHolder holder, ZoomEntity entity) {
        try {
            holder.bind(entity);
            // The listener is attached again on each bind so it captures this entity rather than
            // the one the recycled holder showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onZoomClick(entity);
                }
            });
            // getColor() is used as a drawable resource id. Any exception here or in bind goes to
            // handleException, and the steps after the failing one are skipped for this row.
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, entity.getColor()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ZoomViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params apply.
        return new ZoomViewHolder(layoutInflater.inflate(R.layout.item_zoom_event, parent, false));
    }
}
