package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

/**
 * Fee-debt section. It pairs per-class summaries with the list of unpaid students.
 */
public class StudentRemainingAmountDetail {
    /**
     * The field has the same name as the class. Inside this class, the name refers to the field.
     */
    private List<CommonSelsanix> StudentRemainingAmountDetail;
    private List<StudentSelsanix> ListStudentNotPaid;

    public List<StudentSelsanix> getListStudentNotPaid() {
        return ListStudentNotPaid;
    }

    public List<CommonSelsanix> getStudentRemainingAmountDetail() {
        return StudentRemainingAmountDetail;
    }

    public void setListStudentNotPaid(List<StudentSelsanix> listStudentNotPaid) {
        ListStudentNotPaid = listStudentNotPaid;
    }

    public void setStudentRemainingAmountDetail(List<CommonSelsanix> studentRemainingAmountDetail) {
        StudentRemainingAmountDetail = studentRemainingAmountDetail;
    }
}
