package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;

/**
 * Plain holder, not a RealmObject, wrapping a RealmList of fee periods; the list may be null after
 * the empty constructor.
 */
public class Selsanix {
    private RealmList<SelsanixByMonth> selsanixByMonthList;

    public Selsanix() {
    }


    public RealmList<SelsanixByMonth> getSelsanixByMonthList() {
        return selsanixByMonthList;
    }

    public void setSelsanixByMonthList(RealmList<SelsanixByMonth> selsanixByMonthList) {
        this.selsanixByMonthList = selsanixByMonthList;
    }

    public Selsanix(RealmList<SelsanixByMonth> selsanixByMonthList) {
        this.selsanixByMonthList = selsanixByMonthList;
    }
}
