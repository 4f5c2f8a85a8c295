/*
 * Fills the thirteen view fields of the contact screen fragment from its layout by id, and nulls
 * them all again on unbind. Field names match the ids one for one.
 */
package vn.com.cyretro.sisap.view.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over the fragment type, so the same binder also serves any subclass of the contact
 * fragment.
 */
public class ContactGeneralFragment$$ViewBinder<T extends ContactGeneralFragment> implements ButterKnife.ViewBinder<T> {
    public ContactGeneralFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field is bound as a required view, so a missing id fails at bind time and names
        // the field in the message. The cast also fails when the view in the layout is not the
        // field's declared type.
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.rlHeader = finder.castView(finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'"), R.id.rlHeader, "field 'rlHeader'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSearch = finder.castView(finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
        target.tvCancelSearch = finder.castView(finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.ivClear = finder.castView(finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'"), R.id.ivClear, "field 'ivClear'");
        // etSearch must be bound before setupContent subscribes to its text changes, since that
        // subscription reads this field.
        target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        target.lnSearch = finder.castView(finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
        target.lnChoose = finder.castView(finder.findRequiredView(source, R.id.lnChoose, "field 'lnChoose'"), R.id.lnChoose, "field 'lnChoose'");
        target.lnNoChildren = finder.castView(finder.findRequiredView(source, R.id.lnNoChildren, "field 'lnNoChildren'"), R.id.lnNoChildren, "field 'lnNoChildren'");
        target.tvAddChildren = finder.castView(finder.findRequiredView(source, R.id.tvAddChildren, "field 'tvAddChildren'"), R.id.tvAddChildren, "field 'tvAddChildren'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the views be released after the fragment's view is
        // destroyed. Code running later, such as delayed handlers, then sees null fields.
        target.tabLayout = null;
        target.viewPager = null;
        target.rlHeader = null;
        target.tvName = null;
        target.ivArrow = null;
        target.ivSearch = null;
        target.tvCancelSearch = null;
        target.ivClear = null;
        target.etSearch = null;
        target.lnSearch = null;
        target.lnChoose = null;
        target.lnNoChildren = null;
        target.tvAddChildren = null;
    }
}
