/*
 * Wraps a list of selected image file paths.
 */
package vn.com.cyretro.sisap.enties;

import java.util.ArrayList;

public class UploadImage  {
    /**
     * Đường dẫn ảnh
     */
    private ArrayList<String> listPathSelected;

    /**
     * Keeps the given list reference rather than a copy, so later edits to the caller's list show
     * through here.
     */
    public UploadImage(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
