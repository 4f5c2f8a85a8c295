package vn.com.cyretro.sisap.enties.syntheticevalua.param;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StudentEvaluateBySubjectParamTest {

    /** A pupil sent without a score reports no score. */
    @Test
    public void scoreNeverSet_isNull() {
        StudentEvaluateBySubjectParam param = new StudentEvaluateBySubjectParam();
        param.setStudentID("th-1");
        assertNull(param.getScore());
    }
}
