/*
 * Plain, non-persisted value object for one general assessment outcome, tying a grade and semester
 * to result codes, a level-up flag, a date and display text. It holds no logic and no Realm
 * binding.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import java.util.Date;

public class GerenalAssessment {
    private int gradeId;
    private int semester;
    private int ResultEvaluation;
    private int levelCompleteId;
    private String name;
    /**
     * java.util.Date is mutable and is kept by reference, so changing the Date passed to setDate
     * afterwards also changes the value this object returns.
     */
    private Date date;
    /**
     * Primitive boolean, so an entry that never had it set reads false.
     */
    private boolean IsLevelUp;
    private int type;
    private String typeCirculars;

    public Date getDate() {
        return date;
    }

    public int getGradeId() {
        return gradeId;
    }

    public int getLevelCompleteId() {
        return levelCompleteId;
    }

    public String getName() {
        return name;
    }

    public int getResultEvaluation() {
        return ResultEvaluation;
    }

    public int getSemester() {
        return semester;
    }

    public int getType() {
        return type;
    }

    public String getTypeCirculars() {
        return typeCirculars;
    }

    public boolean isLevelUp() {
        return IsLevelUp;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setLevelCompleteId(int levelCompleteId) {
        this.levelCompleteId = levelCompleteId;
    }

    public void setLevelUp(boolean levelUp) {
        IsLevelUp = levelUp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultEvaluation(int resultEvaluation) {
        ResultEvaluation = resultEvaluation;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeCirculars(String typeCirculars) {
        this.typeCirculars = typeCirculars;
    }
}
