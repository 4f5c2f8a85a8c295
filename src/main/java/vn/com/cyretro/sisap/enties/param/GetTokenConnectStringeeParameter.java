/*
 * Holds the three values a caller sets before requesting a connection token: a teacher flag, a
 * chat identifier and a company code. It has plain getters and setters only.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetTokenConnectStringeeParameter {
    private boolean IsTeacher;
    private String ChatID;
    private String CompanyCode;

    public String getChatID() {
        return ChatID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public boolean isTeacher() {
        return IsTeacher;
    }

    public void setChatID(String chatID) {
        ChatID = chatID;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setTeacher(boolean teacher) {
        IsTeacher = teacher;
    }
}
