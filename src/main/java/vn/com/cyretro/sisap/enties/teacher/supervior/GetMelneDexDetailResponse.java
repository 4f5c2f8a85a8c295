package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.List;

/**
 * The field names shadow their types, so the list accessors use the fully qualified
 * AbsenceDateList type.
 */
public class GetMelneDexDetailResponse {
    private List<AbsenceDateList> AbsenceDateList;
    private MelneDexDetail MelneDexDetail;

    public List<vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList> getAbsenceDateList() {
        return AbsenceDateList;
    }

    public MelneDexDetail getMelneDexDetail() {
        return MelneDexDetail;
    }

    public void setAbsenceDateList(List<vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList> absenceDateList) {
        AbsenceDateList = absenceDateList;
    }

    public void setMelneDexDetail(MelneDexDetail melneDexDetail) {
        MelneDexDetail = melneDexDetail;
    }
}
