/*
 * Holds the current subject id, the current semester index, a list of student study entries and a
 * list of subjects, with no logic beyond getters and setters; the ints read 0 and the lists read
 * null until set.
 */
package vn.com.cyretro.sisap.enties.study;

import java.util.ArrayList;
import java.util.List;

public class StaticStudyData {
    private int idSubjectCurrent;
    private int indexSemesterCurrent;
    private ArrayList<InforStudyStudent> listInforStudy;
    private List<SubjectStudy> listSubject;

    public int getIdSubjectCurrent() {
        return idSubjectCurrent;
    }

    public int getIndexSemesterCurrent() {
        return indexSemesterCurrent;
    }

    public ArrayList<InforStudyStudent> getListInforStudy() {
        return listInforStudy;
    }

    public List<SubjectStudy> getListSubject() {
        return listSubject;
    }

    public void setIdSubjectCurrent(int idSubjectCurrent) {
        this.idSubjectCurrent = idSubjectCurrent;
    }

    public void setIndexSemesterCurrent(int indexSemesterCurrent) {
        this.indexSemesterCurrent = indexSemesterCurrent;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getListInforStudy.
     */
    public void setListInforStudy(ArrayList<InforStudyStudent> listInforStudy) {
        this.listInforStudy = listInforStudy;
    }

    public void setListSubject(List<SubjectStudy> listSubject) {
        this.listSubject = listSubject;
    }
}
