/*
 * Wraps a list of selected path strings passed in at construction. The list is kept by reference,
 * so changes the caller makes afterwards are visible through the getter.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.ArrayList;

public class ListImageShare {

    private ArrayList<String> listPathSelected;

    public ListImageShare(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
