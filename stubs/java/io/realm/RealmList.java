package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for Realm Java's io.realm.RealmList: the list type of a model's to-many fields (objects
 * or plain values). Used by the app as an ordinary list; the database copies it element by element.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
