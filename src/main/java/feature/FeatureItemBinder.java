/*
 * Binds FeatureOption items to grid tiles inflated from item_feature_option. Each holder looks up
 * its three views once, and onBindViewHolder fills them for every item and installs a click
 * handler that captures that item. getIcon maps the numeric feature type to a drawable by
 * comparing it against TypeFeatureSecondAndHighOption values in turn. The click target is the
 * listener given to the constructor, which is kept in a public field and may be null.
 */
package feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.FeatureOption;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Tile of the secondary/high-school home grid: the icon follows the feature type
 * (TypeFeatureSecondAndHighOption), the label is the option's content, the "new" badge shows for
 * new features, and a tap is handed to the listener.
 */
public class FeatureItemBinder extends BaseAdapter2<FeatureOption, FeatureItemBinder.FeatureHolder> {

    /**
     * Checked on every tap rather than at bind time, so replacing or clearing it later takes
     * effect on tiles already shown.
     */
    public OnFeatureClickListener listener;

    public FeatureItemBinder(OnFeatureClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected FeatureHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FeatureHolder(inflater.inflate(R.layout.item_feature_option, parent, false));
    }

    @Override
    protected void onBindViewHolder(FeatureHolder holder, FeatureOption item) {
        try {
            // A type matching none of the seven compared values gets the ic_look_back fallback.
            holder.ivImage.setImageResource(getIcon(item.getType()));
            holder.tvContent.setText(item.getContent());
            // GONE rather than INVISIBLE, so tiles without the badge leave no space for it.
            holder.ivNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
            // The handler is set again on every bind, because a recycled holder would otherwise
            // keep a click bound to the item it showed before.
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (listener != null) {
                    listener.onFeatureClick(item);
                }
            });
        } catch (Exception e) {
            // A failure part way through leaves that tile partly filled; it is only logged.
            MISACommon.handleException(e, " FeatureItemBinder onBindViewHolder");
        }
    }

    /**
     * Comparisons run top to bottom and the first match wins; for example, a type equal to
     * Timetable's value returns ic_teacher_schedule_new, and a value equal to none of them returns
     * ic_look_back.
     */
    public static int getIcon(int type) {
        if (type == CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook.getValue()) {
            return R.drawable.ic_teacher_score_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook.getValue()) {
            return R.drawable.ic_teacher_book_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.device.getValue()) {
            return R.drawable.ic_teacher_device_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom.getValue()) {
            return R.drawable.ic_teacher_room_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.Timetable.getValue()) {
            return R.drawable.ic_teacher_schedule_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.Statistic.getValue()) {
            return R.drawable.ic_teacher_statistic_new;
        } else if (type == CommonEnum.TypeFeatureSecondAndHighOption.FeedBack.getValue()) {
            return R.drawable.ic_suggestion_v4;
        }
        return R.drawable.ic_look_back;
    }

    public interface OnFeatureClickListener {
        void onFeatureClick(FeatureOption feature);
    }

    /**
     * Holds the icon, label and badge views so each bind avoids repeated findViewById lookups.
     */
    public static class FeatureHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvContent;
        public View ivNew;

        public FeatureHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivNew = itemView.findViewById(R.id.ivNew);
        }
    }
}
