/*
 * Describes the state of one editable score cell: its numeric score and rendered text, its index,
 * its editing, click and enabled flags, the subject and score types, a state code and a message.
 * Six constructors set different subsets of these fields and leave the rest at their defaults of
 * null, 0 or false. isFirstChange and scoreState are set only through their setters.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class EditPoint {
    /**
     * A boxed Double, so it can be null when no score is given; unboxing it in arithmetic or a
     * comparison then throws NullPointerException.
     */
    private Double score;
    private String scroeRender;
    //    vi tri index cua edittext
    private int index;
    private boolean isEditting;
    private boolean isClick;
    private boolean isEnableScore;
//    kiểu môn
    private int typeSubject;
    private boolean isFirstChange;
    private int scoreState;
    private String Message;
    private int TypeScore;

    public EditPoint() {
    }

    public EditPoint(Double score, String scroeRender, int index, int typeSubject) {
        this.score = score;
        this.scroeRender = scroeRender;
        this.index = index;
        this.typeSubject = typeSubject;
    }

    /**
     * Differs from the next constructor only in the type of its third argument: a boolean selects
     * this one and sets isEditting, while an int selects the next one and sets typeSubject.
     */
    public EditPoint(Double score, int index, boolean isEditting) {
        this.score = score;
        this.index = index;
        this.isEditting = isEditting;
    }

    public EditPoint(Double score, int index, int typeSubject) {
        this.score = score;
        this.index = index;
        this.typeSubject = typeSubject;
    }

    public EditPoint(Double score, int index, boolean isClick, boolean isEditting) {
        this.score = score;
        this.index = index;
        this.isClick = isClick;
        this.isEditting = isEditting;
    }

    /**
     * Sets the same four fields as the first four-argument constructor, with typeSubject moved to
     * the front; the argument types alone decide which overload runs.
     */
    public EditPoint(int typeSubject, Double score, String scroeRender, int index) {
        this.score = score;
        this.index = index;
        this.scroeRender = scroeRender;
        this.typeSubject = typeSubject;
    }

    /**
     * The only constructor that sets isEnableScore, Message and TypeScore; scoreState and
     * isFirstChange still start at 0 and false.
     */
    public EditPoint(int typeSubject, Double score, String scroeRender, int index, boolean isEnableScore,
                     String message,int typeScore) {
        this.score = score;
        this.index = index;
        this.scroeRender = scroeRender;
        this.typeSubject = typeSubject;
        this.isEnableScore = isEnableScore;
        this.Message = message;
        this.TypeScore=typeScore;
    }

    public int getIndex() {
        return index;
    }

    public String getMessage() {
        return Message;
    }

    public Double getScore() {
        return score;
    }

    public int getScoreState() {
        return scoreState;
    }

    public String getScroeRender() {
        return scroeRender;
    }

    public int getTypeScore() {
        return TypeScore;
    }

    public int getTypeSubject() {
        return typeSubject;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isEditting() {
        return isEditting;
    }

    public boolean isEnableScore() {
        return isEnableScore;
    }

    public boolean isFirstChange() {
        return isFirstChange;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setEditting(boolean editting) {
        isEditting = editting;
    }

    public void setEnableScore(boolean enableScore) {
        isEnableScore = enableScore;
    }

    public void setFirstChange(boolean firstChange) {
        isFirstChange = firstChange;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScoreState(int scoreState) {
        this.scoreState = scoreState;
    }

    public void setScroeRender(String scroeRender) {
        this.scroeRender = scroeRender;
    }

    public void setTypeScore(int typeScore) {
        TypeScore = typeScore;
    }

    public void setTypeSubject(int typeSubject) {
        this.typeSubject = typeSubject;
    }
}
