package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.Date;

/**
 * Parameters for loading scores to enter. RecordedDate is a java.util.Date, so its wire format
 * depends on the serializer that sends it.
 */
public class StudentInputScoreParams {
    //    ClassID	int	Mã lớp học
    private int ClassID;
    //    SubjectID	int	Mã môn học
    private int SubjectID;
    //    RecordedDate	Ngày ghi nhận
    private Date RecordedDate;
    //    Semester	int	học kỳ
    private int Semester;

    public int getClassID() {
        return ClassID;
    }

    public Date getRecordedDate() {
        return RecordedDate;
    }

    public int getSemester() {
        return Semester;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setRecordedDate(Date recordedDate) {
        RecordedDate = recordedDate;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
