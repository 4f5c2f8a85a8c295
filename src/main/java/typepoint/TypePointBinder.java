/*
 * Binds TypePoint items into text cells within a multitype adapter. Binding paints each cell from
 * the item's selected and choosable flags. A click on a choosable cell rewrites the selected flag
 * of every TypePoint in the adapter's list, redraws the whole list, and then tells the listener.
 * Exceptions in either step go to MISACommon.handleException with a tag naming the method.
 */
package typepoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.achievedpoints.TypePoint;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Một ô trong danh sách ngang chọn loại điểm (thường xuyên, giữa kỳ, cuối kỳ). Ô đang chọn được
 * tô đậm; ô không được chọn (isCanChoose = false) bị làm mờ và không nhận chạm.
 */
public class TypePointBinder extends ItemViewBinder<TypePoint, TypePointBinder.TypePointHolder> {
    public Context context;
    public TypePointListener listener;

    public TypePointBinder(Context context, TypePointListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static class TypePointHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public TypePointHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
        }
    }

    @Override
    public TypePointHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_type_evaluate, parent, false);
        // Overrides the layout's width so each cell is only as wide as its name. The params exist
        // because the view was inflated against the parent.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new TypePointHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypePointHolder holder, final TypePoint item) {
        try {
            holder.tvName.setText(item.getName());
            if (item.isSelected()) {
                holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.colorGrayCup));
            } else {
                holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Alpha only marks the state; the click handler below is what actually ignores items
            // that cannot be chosen.
            holder.itemView.setAlpha(item.isCanChoose() ? 1f : 0.5f);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!item.isCanChoose()) {
                            return;
                        }
                        // Chỉ một loại điểm được chọn tại một thời điểm.
                        for (Object o : getAdapter().getItems()) {
                            // Compares by identity, so exactly the clicked instance ends up
                            // selected even if another item equals it. Entries that are not
                            // TypePoint are left untouched.
                            if (o instanceof TypePoint) {
                                ((TypePoint) o).setSelected(o == item);
                            }
                        }
                        // A full refresh is needed because the previously selected cell, wherever
                        // it sits in the list, must be rebound to lose its highlight. The listener
                        // is told only after this refresh.
                        getAdapter().notifyDataSetChanged();
                        listener.onTypePointSelected(item);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " TypePointBinder onClick");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " TypePointBinder onBindViewHolder");
        }
    }

    public interface TypePointListener {
        void onTypePointSelected(TypePoint typePoint);
    }
}
