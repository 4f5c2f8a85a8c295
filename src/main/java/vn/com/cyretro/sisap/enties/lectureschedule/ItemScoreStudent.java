package vn.com.cyretro.sisap.enties.lectureschedule;

/**
 * One student's score in the lecture detail: ID, name, score and the evaluation method of the
 * lecture.
 */
public class ItemScoreStudent {
    private String idStudent;
    private String nameStudent;
    private float score;
    private int evaluaMethod;

    public ItemScoreStudent(String idStudent, String nameStudent, float score, int evaluaMethod) {
        this.idStudent = idStudent;
        this.nameStudent = nameStudent;
        this.score = score;
        this.evaluaMethod = evaluaMethod;
    }

    public String getIdStudent() {
        return idStudent;
    }

    public String getNameStudent() {
        return nameStudent;
    }

    public float getScore() {
        return score;
    }

    public int getEvaluaMethod() {
        return evaluaMethod;
    }
}
