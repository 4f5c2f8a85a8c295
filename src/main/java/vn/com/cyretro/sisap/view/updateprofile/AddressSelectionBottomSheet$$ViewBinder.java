/*
 * Generated ButterKnife binder for the address bottom sheet. bind finds the title, close button,
 * search field, clear-search button, address list and empty-state container by id in the sheet's
 * view and stores them on the sheet. unbind sets all six fields back to null.
 */
package vn.com.cyretro.sisap.view.updateprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AddressSelectionBottomSheet$$ViewBinder<T extends AddressSelectionBottomSheet> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a layout missing any of these ids makes bind fail, naming
        // the field in the message.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = finder.<ImageView>castView(view, R.id.ivClose, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.<EditText>castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch'");
        target.ivClearSearch = finder.<ImageView>castView(view, R.id.ivClearSearch, "field 'ivClearSearch'");
        view = finder.findRequiredView(source, R.id.rvAddressList, "field 'rvAddressList'");
        target.rvAddressList = finder.<RecyclerView>castView(view, R.id.rvAddressList, "field 'rvAddressList'");
        view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.<LinearLayout>castView(view, R.id.lnNoData, "field 'lnNoData'");
    }

    @Override
    public void unbind(T target) {
        // Runs from the sheet's onDestroyView through ButterKnife.unbind. Any use of these fields
        // after that and before the next bind meets null.
        target.tvTitle = null;
        target.ivClose = null;
        target.etSearch = null;
        target.ivClearSearch = null;
        target.rvAddressList = null;
        target.lnNoData = null;
    }
}
