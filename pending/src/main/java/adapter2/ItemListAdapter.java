package adapter2;

import lh.f_2;
import provider.ItemProvider;

public class ItemListAdapter extends f_2 implements ItemProvider {
    @Override
    public Object getItem(int position) {
        // Returns whatever object sits at position in the list from M(); an out-of-range position
        // throws from the list itself.
        return this.M().get(position);
    }
}
