/*
 * Stores through Realm whether to show a survey and whether to show a rating prompt, together with
 * the survey ID and the URL used to perform the survey.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;

public class SurveyResponse  extends RealmObject {
    private String SurveyID;
    private String UrlPerformSurvey;
    /**
     * Both flags are false until set.
     */
    private boolean IsShowSurvey;
    private boolean IsShowRating;

    public String getSurveyID() {
        return SurveyID;
    }

    public String getUrlPerformSurvey() {
        return UrlPerformSurvey;
    }

    public boolean isShowSurvey() {
        return IsShowSurvey;
    }

    public boolean isShowRating() {
        return IsShowRating;
    }

    public void setSurveyID(String surveyID) {
        SurveyID = surveyID;
    }

    public void setUrlPerformSurvey(String urlPerformSurvey) {
        UrlPerformSurvey = urlPerformSurvey;
    }

    public void setShowSurvey(boolean showSurvey) {
        IsShowSurvey = showSurvey;
    }

    public void setShowRating(boolean showRating) {
        IsShowRating = showRating;
    }
}
