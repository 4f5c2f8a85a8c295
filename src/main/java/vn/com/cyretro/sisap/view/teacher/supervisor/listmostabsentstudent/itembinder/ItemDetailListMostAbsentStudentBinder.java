/*
 * Lists students with their absence totals and reports which row was tapped. createViewHolder
 * inflates the row and binds its views. bindItem fills the avatar, name, total and class from an
 * InfoListClass and attaches a click handler. A tap goes through onItemClick, which calls the
 * shared disableView helper on the row and then hands the item to the ItemClickListener given to
 * the constructor.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.supervisor.InfoListClass;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemDetailListMostAbsentStudentBinder extends BaseAdapter2<InfoListClass, ItemDetailListMostAbsentStudentBinder.ViewHolder> {
    public Context context;
    /**
     * Receives the tapped item. It must be non-null, because onItemClick calls it without a check.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemSelected(InfoListClass item);
    }

    public ItemDetailListMostAbsentStudentBinder(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(ViewHolder holder, InfoListClass item) {
        try {
            // The avatar address is derived from the student ID, with ic_avatar_default passed as
            // the drawable for the circle image.
            String imagePath = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, imagePath, R.drawable.ic_avatar_default);
            holder.tvName.setText(item.getStudentName());
            // The total is turned into text and put into the turns format string. A total of 5
            // fills that string's placeholder with "5".
            holder.tvTotal.setText(String.format(context.getString(R.string.turns), String.valueOf(item.getTotal())));

            // When isNullOrEmpty is true for the class name, the class line is set to GONE so it
            // takes no space. Otherwise the name fills the class_student format and the line is
            // made visible again, which matters for recycled rows.
            if (!MISACommon.isNullOrEmpty(item.getClassName())) {
                holder.tvClass.setText(String.format(context.getString(R.string.class_student), item.getClassName()));
                holder.tvClass.setVisibility(View.VISIBLE);
            } else {
                holder.tvClass.setVisibility(View.GONE);
            }
            holder.bindData(item);
            // Set on every bind, so a recycled row reports its current item and not the one it
            // showed before.
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onItemClick(InfoListClass item, View v) {
        MISACommon.disableView(v);
        listener.onItemSelected(item);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_detail_list_most_absent_student, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvClass)
        public TextView tvClass;
        @Bind(R.id.tvTotal)
        public TextView tvTotal;
        @Bind(R.id.llLink)
        public LinearLayout llLink;

        public void bindData(InfoListClass item) {

        }

    }

}
