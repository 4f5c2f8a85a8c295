/*
 * Carries four strings for a survey-related request: company code, survey ID, application URL and
 * user type.
 */
package vn.com.cyretro.sisap.enties;

public class UpdateCancelCountParam {
    /**
     * Mã C
     */
    private String CompanyCode;
    /**
     * Mã khảo sát
     */
    private String SurveyID;
    /**
     * Alias
     */
    private String ApplicationUrl;
    /**
     * Kiểu người dùng
     */
    private String UserType;

    /**
     * Every field is a String and stays null until set; nothing here checks format or presence.
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getSurveyID() {
        return SurveyID;
    }

    /**
     * Returns the ApplicationUrl field as given, which its own comment calls an alias; no URL
     * format is enforced.
     */
    public String getApplicationUrl() {
        return ApplicationUrl;
    }

    public String getUserType() {
        return UserType;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setSurveyID(String surveyID) {
        SurveyID = surveyID;
    }

    public void setApplicationUrl(String applicationUrl) {
        ApplicationUrl = applicationUrl;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
