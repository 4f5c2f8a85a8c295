/*
 * Holds two int values, one used for the selected state and one for the unselected state of an
 * item, both set by the constructor and replaceable later.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

public class ImageTypeLearning {
    private int resSelected, resUnSelected;

    /**
     * There is no no-arg constructor, so both values must be supplied when the object is created.
     */
    public ImageTypeLearning(int resSelected, int resUnSelected) {
        this.resSelected = resSelected;
        this.resUnSelected = resUnSelected;
    }

    public int getResSelected() {
        return resSelected;
    }

    public int getResUnSelected() {
        return resUnSelected;
    }

    public void setResSelected(int resSelected) {
        this.resSelected = resSelected;
    }

    public void setResUnSelected(int resUnSelected) {
        this.resUnSelected = resUnSelected;
    }
}
