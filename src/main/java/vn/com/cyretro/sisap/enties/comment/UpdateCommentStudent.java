package vn.com.cyretro.sisap.enties.comment;

import java.util.List;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;

/**
 * Bus event carrying the student comments just saved, so the comment list can show them.
 */
public class UpdateCommentStudent {
    private List<StudentComment> studentCommentList;

    public UpdateCommentStudent(List<StudentComment> studentCommentList) {
        this.studentCommentList = studentCommentList;
    }

    public List<StudentComment> getStudentCommentList() {
        return studentCommentList;
    }
}
