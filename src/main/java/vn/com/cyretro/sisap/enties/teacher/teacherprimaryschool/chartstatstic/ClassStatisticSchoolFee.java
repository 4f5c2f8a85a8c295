package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

/**
 * Holds only the class list and chosen class. These are the same two fields that
 * ChartStatisticSchoolFee also carries.
 */
public class ClassStatisticSchoolFee {
    private ItemFilter classSelect;
    private List<ItemFilter> classInSchools;

    public List<ItemFilter> getClassInSchools() {
        return classInSchools;
    }

    public ItemFilter getClassSelect() {
        return classSelect;
    }

    public void setClassInSchools(List<ItemFilter> classInSchools) {
        this.classInSchools = classInSchools;
    }

    public void setClassSelect(ItemFilter classSelect) {
        this.classSelect = classSelect;
    }
}
