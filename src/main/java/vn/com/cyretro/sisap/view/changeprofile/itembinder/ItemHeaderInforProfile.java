/*
 * Declares the abstract MultiType binder for HeaderEditProfile rows and its view holder. The
 * holder's seven public fields carry @Bind ids, and the generated view binder fills them by direct
 * assignment using the same ids. Subclasses supply the view creation and data binding that
 * ItemViewBinder leaves abstract. The three static strings hold key names.
 */
package vn.com.cyretro.sisap.view.changeprofile.itembinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.editprofile.HeaderEditProfile;

public abstract class ItemHeaderInforProfile extends ItemViewBinder<HeaderEditProfile, ItemHeaderInforProfile.HeaderEditProfileHoler> {

    /**
     * These key strings are static but not final, so any code can reassign them.
     */
    public static String typeAvatarKey = "TYPE_AVATAR";
    public static String userIdKey = "USER_ID";
    public static String companyCodeKey = "COMPANY_CODE";


    /**
     * A non-static inner class, so each holder needs an enclosing ItemHeaderInforProfile instance
     * to be created.
     */
    public class HeaderEditProfileHoler extends RecyclerView.ViewHolder {

        /**
         * Each id here must match the one the generated view binder looks up, because that binder
         * assigns these fields by name.
         */
        @Bind(R.id.ciAvatar)
        public ImageView ciAvatar;
        @Bind(R.id.tvLabel)
        public TextView tvLabel;
        @Bind(R.id.viewLabel)
        public LinearLayout viewLabel;
        @Bind(R.id.viewEdit)
        public RelativeLayout viewEdit;
        @Bind(R.id.etNameParent)
        public EditText etNameParent;
        @Bind(R.id.etPhone)
        public EditText etPhone;
        @Bind(R.id.etEmail)
        public EditText etEmail;

        /**
         * Passes the row's item view to the base holder.
         */
        protected HeaderEditProfileHoler(View itemView) {
            super(itemView);
        }
    }
}
