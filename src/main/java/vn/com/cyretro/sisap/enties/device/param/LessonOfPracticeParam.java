/*
 * Paged request that adds a grade ID and a subject ID to its inherited load-more fields; both read
 * 0 when left unset.
 */
package vn.com.cyretro.sisap.enties.device.param;

import vn.com.cyretro.sisap.enties.param.BaseParamLoadMore;

public class LessonOfPracticeParam extends BaseParamLoadMore {

    private int GradeID;
    private int SubjectID;

    public int getGradeID() {
        return GradeID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setGradeID(int GradeID) {
        this.GradeID = GradeID;
    }

    public void setSubjectID(int SubjectID) {
        this.SubjectID = SubjectID;
    }
}
