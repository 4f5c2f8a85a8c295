/*
 * Holds a chat ID, a company code and a teacher flag. They are filled either through the
 * three-argument constructor or through the setters.
 */
package vn.com.cyretro.sisap.enties;

public class TokenStringeeParameter {
    /**
     * ID chat
     */
    private String ChatID;

    /**
     * Là giáo viên hay không
     */
    private boolean IsTeacher;

    /**
     * Mã công ty
     */
    private String CompanyCode;

    /**
     * Constructor
     */
    public TokenStringeeParameter() {
    }

    /**
     * Fills all three fields at once. The no-argument form instead leaves both strings null and
     * the flag false.
     */
    public TokenStringeeParameter(String chatID, boolean isTeacher, String companyCode) {
        ChatID = chatID;
        IsTeacher = isTeacher;
        CompanyCode = companyCode;
    }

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
