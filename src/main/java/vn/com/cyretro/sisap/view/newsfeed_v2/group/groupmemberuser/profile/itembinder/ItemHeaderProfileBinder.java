/*
 * Fills the profile header row of a RecyclerView with one member's data, in a view-only form.
 * onCreateViewHolder inflates item_header_edit_profile into a HeaderEditProfileHoler, whose
 * constructor binds its widgets, and keeps it in the public holder field. onBindViewHolder then
 * fills that holder from a MemberParam: an avatar URL chosen by member type, the name and a
 * subtitle, and a birthday/phone block shown only when one of the two is present. Any exception
 * during binding goes to MISACommon.handleException instead of reaching the caller.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemHeaderProfileBinder extends BaseAdapter2<MemberParam, ItemHeaderProfileBinder.HeaderEditProfileHoler> {
    /**
     * Holds only the holder created most recently; each call to onCreateViewHolder overwrites it,
     * so it does not follow which row is bound.
     */
    public HeaderEditProfileHoler holder;
    /**
     * Used to build names and subtitles and to read the fallback label strings during binding.
     */
    public Context context;

    public ItemHeaderProfileBinder(Context context) {
        this.context = context;
    }

    @Override
    public HeaderEditProfileHoler onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself; viewGroup only
        // supplies the layout parameters.
        holder = new HeaderEditProfileHoler(layoutInflater.inflate(R.layout.item_header_edit_profile, viewGroup, false));

        return holder;
    }


    @Override
    public void onBindViewHolder(HeaderEditProfileHoler holder, MemberParam data) {
        try {
            holder.ivEdit.setVisibility(View.GONE);
            // Stays empty unless the member type is TEACHER, which builds the URL from the
            // employee ID, or PARENT, which builds it from the user ID at normal avatar size.
            String urlImage = "";
            if (data.getMemberType() != null) {
                if (data.getMemberType() == CommonEnum.TypeMemberMXH.TEACHER.getValue()) {
                    urlImage = MISACommon.getURLImageTeacher(data.getEmployeeID());
                } else if (data.getMemberType() == CommonEnum.TypeMemberMXH.PARENT.getValue()) {
                    urlImage = MISACommon.getURLAvatar(data.getUserID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                }
            }
            ViewUtils.setCircleImage(holder.ciAvatar, urlImage, R.drawable.ic_avatar_default);
            // With a null type, name and subtitle are cleared, so a recycled holder does not keep
            // the previous member's text.
            if (data.getMemberType() != null) {
                holder.edtName.setText(MISACommon.buildNameContact(data, context));
                holder.tvLabel.setText(MISACommon.buildNameContact(data, context));
                // When the built subtitle is empty, the fallback label is chosen by comparing
                // against EnumContactType.TEACHER. Any other value, including PARENT, gets
                // label_parent.
                if (!MISACommon.isNullOrEmpty(MISACommon.buildSubTitleConversation(data, context))) {
                    holder.tvClass.setText(MISACommon.buildSubTitleConversation(data, context));
                } else {
                    if (data.getMemberType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                        holder.tvClass.setText(context.getString(R.string.label_teacher));

                    } else {
                        holder.tvClass.setText(context.getString(R.string.label_parent));
                    }

                }
            } else {
                holder.edtName.setText("");
                holder.tvLabel.setText("");
                holder.tvClass.setText("");
            }
            // The block is hidden only when both values are absent. For example, a member with a
            // null birthday and a non-empty phone shows llInfor, hides viewEmail and shows
            // lnPhone.
            if (data.getBirthday() == null && MISACommon.isNullOrEmpty(data.getPhone())) {
                holder.llInfor.setVisibility(View.GONE);
            } else {
                holder.llInfor.setVisibility(View.VISIBLE);
                if (data.getBirthday() != null) {
                    holder.viewEmail.setVisibility(View.VISIBLE);
                    // The birthday is shown in the tvEmail widget, formatted as day/month/year.
                    holder.tvEmail.setText(MISACommon.convertDateToString(data.getBirthday(), "dd/MM/yyyy"));
                } else {
                    holder.viewEmail.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(data.getPhone())) {
                    holder.tvPhone.setText(data.getPhone());
                    holder.lnPhone.setVisibility(View.VISIBLE);
                } else {
                    // tvPhone keeps its old text here. Hiding lnPhone keeps that text from
                    // showing.
                    holder.lnPhone.setVisibility(View.GONE);
                }
            }
            // Like ivEdit above, the avatar edit icon is hidden on every bind, so this header
            // never offers editing.
            holder.ivEditAvatar.setVisibility(View.GONE);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * As an inner class, each holder keeps a reference to its binder. Its widget fields are public
     * so that the binder and onBindViewHolder can write and read them directly.
     */
    public class HeaderEditProfileHoler extends RecyclerView.ViewHolder {

        @Bind(R.id.ciAvatar)
        public ImageView ciAvatar;
        @Bind(R.id.edtName)
        public EditText edtName;
        @Bind(R.id.tvLabel)
        public TextView tvLabel;
        @Bind(R.id.ivEdit)
        public ImageView ivEdit;
        @Bind(R.id.viewLabel)
        public LinearLayout viewLabel;
        @Bind(R.id.viewEdit)
        public RelativeLayout viewEdit;
        @Bind(R.id.viewLine)
        public View viewLine;
        @Bind(R.id.ivEditDone)
        public ImageView ivEditDone;
        @Bind(R.id.tvClass)
        public TextView tvClass;
        @Bind(R.id.tv)
        public TextView tv;
        @Bind(R.id.tvPhone)
        public TextView tvPhone;
        @Bind(R.id.iv)
        public ImageView iv;
        @Bind(R.id.edEmail)
        public TextView tvEmail;
        @Bind(R.id.viewEmail)
        public LinearLayout viewEmail;
        @Bind(R.id.llInfor)
        public LinearLayout llInfor;
        @Bind(R.id.lnPhone)
        public LinearLayout lnPhone;
        @Bind(R.id.ivEditAvatar)
        public ImageView ivEditAvatar;

        public HeaderEditProfileHoler(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView. It must run here, before onBindViewHolder
            // reads any of those fields.
            ButterKnife.bind(this, itemView);
        }
    }

}
