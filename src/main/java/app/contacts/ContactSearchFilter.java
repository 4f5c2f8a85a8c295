/*
 * Filters contacts by name, subtitle or phone as an inner filter of the base adapter. Publishing
 * results replaces the adapter's shown list, tells the listener whether anything remains, and
 * refreshes the view. The constructor ties the filter to its adapter instance, which it needs as
 * the enclosing object.
 */
package app.contacts;

import android.widget.Filter;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.MISACommon;

public class ContactSearchFilter extends BaseRecyclerAdapter<Member, ContactAdapter.ContactViewHolder>.BaseFilter {

    @Override
    public void onResultsPublished(CharSequence constraint, Filter.FilterResults filterResults) {
        // Null results are ignored, and the previously shown list stays as it was.
        if (filterResults != null) {
            adapter.setFilteredItems((List<Member>) filterResults.values);
            // The empty callback fires for both an empty and a null filtered list, before the list
            // is refreshed with notifyDataSetChanged.
            if (adapter.getItems() != null && adapter.getItems().size() != 0) {
                if (adapter.getListener() != null)
                    adapter.getListener().onDataAvailable();
            } else {
                if (adapter.getListener() != null)
                    adapter.getListener().onDataEmpty();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean matches(Member obj, CharSequence constraint) {
        // Each of the three fields is skipped when empty. Otherwise its text is passed through
        // removeVietnameseSign, uppercased, and tested for containing the constraint as given.
        // Because the constraint itself is not uppercased here, a lowercase query such as "an"
        // cannot match uppercased text.
        return (!MISACommon.isNullOrEmpty(obj.getNameRemoveUnicode())
                        && MISACommon.removeVietnameseSign(obj.getNameRemoveUnicode())
                        .toUpperCase()
                        .contains(constraint))
                || (!MISACommon.isNullOrEmpty(obj.getSubTitle())
                        && MISACommon.removeVietnameseSign(obj.getSubTitle())
                        .toUpperCase()
                        .contains(constraint)
                )
                || (!MISACommon.isNullOrEmpty(obj.getPhone())
                        && MISACommon.removeVietnameseSign(obj.getPhone())
                        .toUpperCase()
                        .contains(constraint)
                );
    }

    final private ContactAdapter adapter;

    public ContactSearchFilter(ContactAdapter adapter, List<Member> itemList) {
        // BaseFilter is an inner class of BaseRecyclerAdapter, so its constructor must be called
        // on an adapter instance. The qualified super call supplies that adapter as the enclosing
        // object.
        adapter.super(itemList);
        this.adapter = adapter;
    }
}
