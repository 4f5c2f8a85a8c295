package vn.com.cyretro.sisap.enties.preschool;

/**
 * Row holding the class spinner above a news section; type is the CommonEnum.TypeDataNewsFeed
 * value of the section it filters.
 */
public class SpinnerClass {
    private int type;

    public SpinnerClass(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
