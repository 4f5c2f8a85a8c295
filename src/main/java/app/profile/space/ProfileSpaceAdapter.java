/*
 * Inflates item_view_profile_space as the row for each ViewSpaceProfile item handled by
 * BaseAdapter2.
 */
package app.profile.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.editprofile.ViewSpaceProfile;
import vn.com.cyretro.sisapteacher.R;

public class ProfileSpaceAdapter extends BaseAdapter2<ViewSpaceProfile, ProfileSpaceAdapter.ProfileSpaceViewHolder> {

    @NonNull
    @Override
    public ProfileSpaceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_view_profile_space, parent, false);
        return new ProfileSpaceViewHolder(view);
    }

    /**
     * Binding does nothing, so every row shows the layout as inflated, whatever the item holds.
     */
    @Override
    public void onBindViewHolder(@NonNull ProfileSpaceViewHolder holder, @NonNull ViewSpaceProfile item) {
    }

    /**
     * The holder only keeps the inflated view and looks up no child views.
     */
    public static class ProfileSpaceViewHolder extends RecyclerView.ViewHolder {
        public ProfileSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
