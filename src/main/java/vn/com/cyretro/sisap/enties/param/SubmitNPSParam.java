package vn.com.cyretro.sisap.enties.param;

import java.util.List;

/**
 * The user's answers to the satisfaction survey, with the address of the survey when known.
 */
public class SubmitNPSParam {
    private List<QuestionAnswer> QuestionAnswer;
    private String UrlPerformSurvey;

    public void setQuestionAnswer(List<QuestionAnswer> questionAnswer) {
        this.QuestionAnswer = questionAnswer;
    }

    public void setUrlPerformSurvey(String urlPerformSurvey) {
        this.UrlPerformSurvey = urlPerformSurvey;
    }
}
