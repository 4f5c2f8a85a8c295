/*
 * Lists the ways a verification code can be received as clickable rows. Each row shows a name, an
 * optional sub name and an icon picked from the item's type. Rows are inflated from one layout,
 * and ButterKnife fills their views through the holder. A tap on a row passes its item to the
 * ItemSelectListener given at construction.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.TypeChooseCode;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Adapter hien thi nhung cach nhan ma
 */
public class ItemReceiveTheCodeBinder extends BaseAdapter2<TypeChooseCode, ItemReceiveTheCodeBinder.ViewHolder> {
    public ItemSelectListener listener;
    public Context context;

    /**
     * The listener is called on every row tap with no null check, so a null listener makes a tap
     * throw outside the catch in onBindViewHolder.
     */
    public ItemReceiveTheCodeBinder(Context context, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflate, ViewGroup parent) {
        // attachToRoot is false because the recycler view attaches the row itself.
        return new ViewHolder(inflate.inflate(R.layout.item_choose_receive_code, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final TypeChooseCode item) {
        try {
            holder.tvName.setText(item.getName());
            holder.tvSubName.setText(item.getSubName());
            holder.tvSubName.setVisibility(View.VISIBLE);
            // The email type gets the mail icon and the phone number type gets the SMS icon. Any
            // other type value falls through to the shield icon and shows no sub name.
            if (item.getType() == CommonEnum.TypeReceiveCode.Email.getValue()) {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_mail);
            } else if (item.getType() == CommonEnum.TypeReceiveCode.PhoneNumber.getValue()) {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_sms);
            } else {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_shield);
                // The sub name is made visible again before the type check, so a recycled
                // holder only hides it for shield rows.
                holder.tvSubName.setVisibility(View.GONE);
            }
            // The row view is the click target; a tap hands the bound item to the
            // listener given in the constructor.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(item);
                }
            });
        } catch (Exception ex) {
            // A failure while filling a row goes to the shared handler, leaving that row partly
            // bound rather than ending the list.
            MISACommon.handleException(ex);
        }

    }


    /**
     * view holder input data
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivType)
        public ImageView ivType;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvSubName)
        public TextView tvSubName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(TypeChooseCode item);
    }
}
