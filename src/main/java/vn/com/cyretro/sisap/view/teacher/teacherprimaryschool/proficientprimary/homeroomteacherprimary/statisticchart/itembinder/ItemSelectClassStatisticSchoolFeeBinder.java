/*
 * Adapts a list of ClassStatisticSchoolFee items so that each row shows a searchable class
 * spinner. onBindViewHolder hands each row to bindSpinner. bindSpinner restores the item's saved
 * choice, gives the spinner the item's class list and installs a listener. That listener writes a
 * new pick back into the item and reports it, with the row position, to the ClassSelectListener
 * passed to the constructor. Exceptions during binding or picking go to the shared handler instead
 * of being thrown.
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

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV4;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ClassStatisticSchoolFee;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Binds one ClassStatisticSchoolFee row to a searchable class spinner. The classSelected flag is
 * shared by every row bound through this instance, not kept per holder.
 */
public class ItemSelectClassStatisticSchoolFeeBinder extends BaseAdapter2<ClassStatisticSchoolFee, ItemSelectClassStatisticSchoolFeeBinder.ViewHolder> {
    public Context context;
    public ClassSelectListener listener;
    /**
     * Set when a class is restored or picked. The next non-empty search consumes it by closing the
     * popup, so this flag links the selection path to the filter path.
     */
    public boolean classSelected = false;

    public ItemSelectClassStatisticSchoolFeeBinder(Context context, ClassSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_class_chart_statistic_selsanix, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ClassStatisticSchoolFee item) {
        try {
            bindSpinner(holder, item);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.spinnerClass)
        public MISASpinnerFilterSearchV4 spinnerClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Đổ data vào filter
     *
     * @param item
     * @param holder
     */
    public final void bindSpinner(ViewHolder holder, ClassStatisticSchoolFee item) {
        // With no saved choice the text is blanked, so a recycled view does not keep the class
        // name of the previous row.
        if (item.getClassSelect() != null) {
            holder.spinnerClass.setText(item.getClassSelect().getName());
            // Matching is by type, not by object identity: the first entry whose type equals the
            // saved choice's type becomes the spinner position. For example, a saved type 3 in a
            // list with types 1, 3, 3 selects index 1. If nothing matches, the name is still shown
            // but no position is set.
            for (int i = 0; i < item.getClassInSchools().size(); i++) {
                if (item.getClassInSchools().get(i).getType() == item.getClassSelect().getType()) {
                    holder.spinnerClass.setPositionSelected(i);
                    classSelected = true;
                    break;
                }
            }
        } else {
            holder.spinnerClass.setText("");
        }

        // The listener is rebuilt on every bind and captures this holder and item, so its
        // callbacks act on the row most recently bound to this view.
        holder.spinnerClass.setData(item.getClassInSchools(), new MISASpinnerFilterSearchV4.SearchListener<ItemFilter>() {
            @Override
            public String toText(ItemFilter data) {
                return data.getName();
            }

            @Override
            public void onItemSelected(ItemFilter data, int position) {
                try {
                    item.setClassSelect(data);
                    holder.spinnerClass.setText(item.getClassSelect().getName());
                    classSelected = true;
                    // The position is read through getPosition(holder) when the pick happens, not
                    // when the row was bound, so it reflects the row's current place in the
                    // adapter.
                    listener.onItemSelected(data, getPosition(holder));
                    holder.spinnerClass.getPopupWindow().dismiss();
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                }
            }

            @Override
            public void filter(List<ItemFilter> itemOrigin, String key) {
                // Search ignores case and accents: both the name and the trimmed key pass through
                // replaceUnicodeHasCapital and then upper-casing, and every name containing the
                // key is kept. An empty key restores the full class list.
                if (!MISACommon.isNullOrEmpty(key)) {
                    List<ItemFilter> itemFilters = new ArrayList<>();
                    for (ItemFilter filter : itemOrigin) {
                        if (MISACommon.replaceUnicodeHasCapital(filter.getName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(key.trim()).toUpperCase())) {
                            itemFilters.add(filter);
                        }
                    }
                    holder.spinnerClass.updateItems(itemFilters);
                    // A pending classSelected closes the popup once, after the first non-empty
                    // filter, and is then cleared, so later searches leave the popup open.
                    if (classSelected) {
                        classSelected = false;
                        holder.spinnerClass.dismissPopup();
                    }
                } else {
                    holder.spinnerClass.updateItems(item.getClassInSchools());
                }
            }
        });
    }

    /**
     * listen khi lọc xong
     */
    public interface ClassSelectListener {
        /**
         * Receives the picked filter item and the row's adapter position at the moment of the
         * pick.
         */
        void onItemSelected(ItemFilter item, int pos);
    }
}
