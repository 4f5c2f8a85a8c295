/*
 * Wraps one RealmList of SelsanixByMonth entries, given through the one-argument constructor or
 * the setter.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;

public class SchoolFee {
    private RealmList<SelsanixByMonth> schoolFeeByMonthList;

    /**
     * Leaves the list null until setSchoolFeeByMonthList is called.
     */
    public SchoolFee() {
    }


    /**
     * Returns the held list itself, not a copy.
     */
    public RealmList<SelsanixByMonth> getSchoolFeeByMonthList() {
        return schoolFeeByMonthList;
    }

    public void setSchoolFeeByMonthList(RealmList<SelsanixByMonth> schoolFeeByMonthList) {
        this.schoolFeeByMonthList = schoolFeeByMonthList;
    }

    public SchoolFee(RealmList<SelsanixByMonth> schoolFeeByMonthList) {
        this.schoolFeeByMonthList = schoolFeeByMonthList;
    }
}
