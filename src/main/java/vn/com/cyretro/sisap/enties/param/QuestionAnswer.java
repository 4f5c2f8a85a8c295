/*
 * Pairs a question string with an answer string. Both fields are public, so they can be read or
 * written directly as well as through the accessors.
 */
package vn.com.cyretro.sisap.enties.param;

public class QuestionAnswer {
    public String Question;
    public String Answer;

    public QuestionAnswer(){
    }

    public String getAnswer() {
        return Answer;
    }

    public String getQuestion() {
        return Question;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public QuestionAnswer(String question , String answer){
        this.Question=question;
        this.Answer=answer;
    }

    /**
     * Leaves Answer null.
     */
    public QuestionAnswer(String question){
        this.Question=question;
    }

}
