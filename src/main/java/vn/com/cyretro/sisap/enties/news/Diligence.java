/*
 * Groups a semester label with a Realm list of sub-entries. As a plain class rather than a
 * RealmObject, it is not stored by Realm itself.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;

public class Diligence {
    private String semester;
    private RealmList<SubDiligence> subDiligenceList;

    /**
     * Both fields start null until set.
     */
    public Diligence() {
    }

    public String getSemester() {
        return semester;
    }

    public RealmList<SubDiligence> getSubDiligenceList() {
        return subDiligenceList;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSubDiligenceList(RealmList<SubDiligence> subDiligenceList) {
        this.subDiligenceList = subDiligenceList;
    }

    public Diligence(String semester, RealmList<SubDiligence> subDiligenceList) {
        this.semester = semester;
        this.subDiligenceList = subDiligenceList;
    }

    /**
     * Leaves semester null, so getSemester returns null for objects built this way.
     */
    public Diligence(RealmList<SubDiligence> subDiligenceList) {
        this.subDiligenceList = subDiligenceList;
    }
}
