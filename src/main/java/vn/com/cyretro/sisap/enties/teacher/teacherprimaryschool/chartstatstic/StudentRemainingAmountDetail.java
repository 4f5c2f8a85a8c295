/*
 * Pairs per-class fee summaries, as CommonSchoolFee rows, with the per-student rows of those who
 * have not paid.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

public class StudentRemainingAmountDetail {
    /**
     * The field shares the class's own name. Its getter and setter are named after it, not after
     * the row type.
     */
    private List<CommonSchoolFee> StudentRemainingAmountDetail;
    private List<StudentSchoolFee> ListStudentNotPaid;

    public List<StudentSchoolFee> getListStudentNotPaid() {
        return ListStudentNotPaid;
    }

    public List<CommonSchoolFee> getStudentRemainingAmountDetail() {
        return StudentRemainingAmountDetail;
    }

    public void setListStudentNotPaid(List<StudentSchoolFee> listStudentNotPaid) {
        ListStudentNotPaid = listStudentNotPaid;
    }

    public void setStudentRemainingAmountDetail(List<CommonSchoolFee> studentRemainingAmountDetail) {
        StudentRemainingAmountDetail = studentRemainingAmountDetail;
    }
}
