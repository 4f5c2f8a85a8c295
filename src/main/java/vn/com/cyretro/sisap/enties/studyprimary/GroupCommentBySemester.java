/*
 * Non-persisted wrapper holding one list of CommentBySemester records; the constructor and setter
 * store the caller's list reference itself, and the no-argument constructor leaves it null.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import java.util.List;

public class GroupCommentBySemester {
    private List<CommentBySemester> semesterList;

    public GroupCommentBySemester() {
    }

    public List<CommentBySemester> getSemesterList() {
        return semesterList;
    }

    public void setSemesterList(List<CommentBySemester> semesterList) {
        this.semesterList = semesterList;
    }

    public GroupCommentBySemester(List<CommentBySemester> semesterList) {
        this.semesterList = semesterList;
    }
}
