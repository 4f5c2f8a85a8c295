/*
 * Shows each EvaluateType as a single text row in a multitype list. The row is shaded gray when
 * the item reports isChoose and white otherwise, and taps go to the caller through
 * ItemTypeClickListener. The adapter calls onCreateViewHolder to inflate item_type_evaluate into a
 * SubDiligenceHolder, whose constructor binds tvName. It then calls onBindViewHolder for each
 * item. The binder keeps no selection of its own, because the chosen state is read from the item
 * on every bind. The shading therefore changes only when the caller updates an item and has it
 * rebound.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.syntheticevalua.EvaluateType;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTypeEvaluateBinder extends ItemViewBinder<EvaluateType , ItemTypeEvaluateBinder.SubDiligenceHolder> {
    public Context context;
    public ItemTypeClickListener listener;
    public ItemTypeEvaluateBinder(Context context, ItemTypeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    public static class SubDiligenceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        public TextView tvName;

        public SubDiligenceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public SubDiligenceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Giving parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without adding it, since the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_type_evaluate, parent, false);
        return new SubDiligenceHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubDiligenceHolder holder, final EvaluateType item) {
        try {
            holder.tvName.setText(item.getName());
           // Both branches set a color because holders are reused: without the white branch, a
           // recycled row would keep the gray of an earlier chosen item.
           if (item.isChoose()){
               holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.colorGrayCup));
           }else{
               holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
           }
            // The listener is replaced on every bind so a tap reports the item now shown, not the
            // one a recycled holder showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTypeClick(item);
                }
            });
        } catch (Exception e) {
            // A failure here is only logged, so the row may stay partly filled instead of crashing
            // the list.
            MISACommon.handleException(e, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }
    public  interface  ItemTypeClickListener{
      void   onTypeClick(EvaluateType subjectTeach);
    }
}
