/*
 * Row binder for Session items: createViewHolder inflates item_session into a CategoriesHolder,
 * whose constructor binds tvLabel, and bind shows the session name on a blue circle with white
 * text when chosen or a gray circle with colorGray text when not. When the binder is editable,
 * each tap repaints the label, flips the Session's choose flag and posts that same Session on the
 * default EventBus. Listeners therefore learn of a change only through the posted object, and the
 * binder never rebinds the row itself.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSessionBinder extends BaseAdapter2<Session, ItemSessionBinder.CategoriesHolder> {
    public Context context;
    /**
     * When false, taps on a label still reach the listener but change nothing and post nothing.
     */
    public boolean editable;

    public ItemSessionBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public void bind(CategoriesHolder holder, Session item) {
        try {
            holder.tvLabel.setText(item.getName());
            if (item.isChoose()) {
                holder.tvLabel.setBackgroundResource(R.drawable.ic_circle_blue);
                holder.tvLabel.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tvLabel.setBackgroundResource(R.drawable.ic_circle_gray);
                holder.tvLabel.setTextColor(context.getResources().getColor(R.color.colorGray));
            }
            holder.tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Colors are picked from the flag before it is flipped. Example: a chosen
                    // session is tapped, the first branch paints it gray, then setChoose(false)
                    // runs. Flipping first would paint it blue and the row would not match its
                    // flag.
                    if (editable) {
                        if (item.isChoose()) {
                            holder.tvLabel.setBackgroundResource(R.drawable.ic_circle_gray);
                            holder.tvLabel.setTextColor(context.getResources().getColor(R.color.colorGray));
                        } else {
                            holder.tvLabel.setBackgroundResource(R.drawable.ic_circle_blue);
                            holder.tvLabel.setTextColor(context.getResources().getColor(R.color.white));
                        }
                        item.setChoose(!item.isChoose());
                        // The posted event is the Session instance itself, so subscribers already
                        // see the toggled isChoose value.
                        EventBus.getDefault().post(item);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions during binding are passed to MISACommon.handleException rather than
            // propagated. The click lambda runs later and is outside this try.
            MISACommon.handleException(e);
        }
    }

    @Override
    public CategoriesHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, since the RecyclerView attaches rows itself.
        return new CategoriesHolder(inflater.inflate(R.layout.item_session, parent, false));
    }

    public static class CategoriesHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvLabel)
        public TextView tvLabel;

        public CategoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
