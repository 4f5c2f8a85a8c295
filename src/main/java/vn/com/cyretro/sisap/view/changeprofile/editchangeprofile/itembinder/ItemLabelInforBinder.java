/*
 * Supplies the label row for LabelInforStudent items in a MultiType list. onCreateViewHolder
 * inflates item_label_infor_stduent, and LabelInforHolder fills lnAddStudent through ButterKnife.
 * Binding an item writes nothing from the item into the row, so every such item shows the same
 * inflated layout.
 */
package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.editprofile.LabelInforStudent;
import vn.com.cyretro.sisapteacher.R;

public class ItemLabelInforBinder extends ItemViewBinder<LabelInforStudent, ItemLabelInforBinder.LabelInforHolder> {
    public Context context;
    public ItemLabelInforBinder(Context context){
        this.context = context;
    }
    @Override
    public void onBindViewHolder(LabelInforHolder holder, LabelInforStudent item) {
    }

    @Override
    public LabelInforHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row take its layout parameters from the
        // RecyclerView without being added to it. RecyclerView attaches the row itself.
        return new LabelInforHolder(inflater.inflate(R.layout.item_label_infor_stduent, parent, false));
    }

    public class LabelInforHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.lnAddStudent)
        public LinearLayout lnAddStudent;
        public LabelInforHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
