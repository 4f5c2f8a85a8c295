package adapter2;

import me.drakeet.multitype.MultiTypeAdapter;
import provider.ItemProvider;

public class ItemListAdapter extends MultiTypeAdapter implements ItemProvider {
    @Override
    public Object getItem(int position) {
        // Returns whatever object sits at position in the list from getItems(); an out-of-range position
        // throws from the list itself.
        return this.getItems().get(position);
    }
}
