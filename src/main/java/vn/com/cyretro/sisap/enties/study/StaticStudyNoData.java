/*
 * Carries the same current subject id, semester index and subject list as StaticStudyData, without
 * the student entry list, plus a boolean chosen flag; the ints start at 0, the list at null and
 * the flag at false until set.
 */
package vn.com.cyretro.sisap.enties.study;

import java.util.List;

public class StaticStudyNoData {
    private int idSubjectCurrent;
    private int indexSemesterCurrent;
    private List<SubjectStudy> listSubject;
    private boolean isChose;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public int getIdSubjectCurrent() {
        return idSubjectCurrent;
    }

    public int getIndexSemesterCurrent() {
        return indexSemesterCurrent;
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
     * Keeps the caller's list reference, not a copy.
     */
    public void setListSubject(List<SubjectStudy> listSubject) {
        this.listSubject = listSubject;
    }
}
