/*
 * Pairs a ClassTeaching with a boolean selection flag; both come from the constructor and either
 * can be replaced later.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool;

import vn.com.cyretro.sisap.enties.ClassTeaching;

public class HomeRoomClass {
    private boolean isSelected;
    private ClassTeaching classTeaching;

    /**
     * Keeps the given ClassTeaching reference without copying it; null is accepted.
     */
    public HomeRoomClass(boolean isSelected, ClassTeaching classTeaching) {
        this.isSelected = isSelected;
        this.classTeaching = classTeaching;
    }

    public ClassTeaching getClassTeaching() {
        return classTeaching;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassTeaching(ClassTeaching classTeaching) {
        this.classTeaching = classTeaching;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
