/*
 * Pairs an application code with an application name. HistoryAgreementLicenseParam holds a list of
 * these to name the applications being checked.
 */
package vn.com.cyretro.sisap.enties.param;

public class ListAppToCheck {
    private String ApplicationCode;
    private String ApplicationName;

    public ListAppToCheck() {
    }

    public String getApplicationCode() {
        return ApplicationCode;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationCode(String applicationCode) {
        ApplicationCode = applicationCode;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    /**
     * This constructor sets both fields at once, while the empty constructor leaves them null.
     */
    public ListAppToCheck(String applicationCode, String applicationName) {
        ApplicationCode = applicationCode;
        ApplicationName = applicationName;
    }
}
