/*
 * Has the same shape as ListImageShare: one list of selected path strings, kept by reference from
 * the constructor and replaceable through setListPathSelected.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.ArrayList;

public class ListImageShareV2 {

    private ArrayList<String> listPathSelected;

    public ListImageShareV2(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
