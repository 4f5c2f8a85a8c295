/*
 * Pairs an integer medical type code with a Realm list of medical content entries. The class does
 * not extend RealmObject, so Realm does not store it as a model of its own.
 */
package vn.com.cyretro.sisap.enties.medicalhealth;

import io.realm.RealmList;

import vn.com.cyretro.sisap.enties.news.ContentMedical;

public class MedicalHealth {
    private RealmList<ContentMedical> list;
    private int typeMedical;

    public MedicalHealth() {
    }

    public RealmList<ContentMedical> getList() {
        return list;
    }

    public int getTypeMedical() {
        return typeMedical;
    }

    public void setList(RealmList<ContentMedical> list) {
        this.list = list;
    }

    public void setTypeMedical(int typeMedical) {
        this.typeMedical = typeMedical;
    }

    public MedicalHealth(int typeMedical, RealmList<ContentMedical> list) {
        this.typeMedical = typeMedical;
        this.list = list;
    }

    /**
     * Leaves list null, so getList returns null until setList is called.
     */
    public MedicalHealth(int typeMedical) {
        this.typeMedical = typeMedical;
    }
}
