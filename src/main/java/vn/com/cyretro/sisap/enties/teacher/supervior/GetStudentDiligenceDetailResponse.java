/*
 * Combines a list of AbsenceDateList entries with one StudentDiligenceDetail object held in the
 * MelneDexDetail field.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.List;

public class GetStudentDiligenceDetailResponse {
    private List<AbsenceDateList> AbsenceDateList;
    private StudentDiligenceDetail MelneDexDetail;

    /**
     * The list field has the same name as its element type, so the accessors write that type with
     * its full package name; both fields start null.
     */
    public List<vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList> getAbsenceDateList() {
        return AbsenceDateList;
    }

    public StudentDiligenceDetail getMelneDexDetail() {
        return MelneDexDetail;
    }

    public void setAbsenceDateList(List<vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList> absenceDateList) {
        AbsenceDateList = absenceDateList;
    }

    public void setMelneDexDetail(StudentDiligenceDetail melneDexDetail) {
        MelneDexDetail = melneDexDetail;
    }
}
