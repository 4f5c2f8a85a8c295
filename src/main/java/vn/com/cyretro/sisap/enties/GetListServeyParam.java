/*
 * Collects five strings and two integer codes into one mutable parameter object with plain
 * accessors and no validation.
 */
package vn.com.cyretro.sisap.enties;

public class GetListServeyParam {
    /**
     * The string fields start null, and nothing here checks their format, for example of the email
     * or the phone number.
     */
    private String BudgetCode;
    private String CompanyCode;
    /**
     * DeviceType and UserType are plain ints that read 0 until set, so an unset code cannot be
     * told apart from an explicit 0.
     */
    private int DeviceType;
    private String Email;
    private String PhoneNumber;
    private String TaxCode;
    private int UserType;

    public String getBudgetCode() {
        return BudgetCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public int getUserType() {
        return UserType;
    }

    public void setBudgetCode(String budgetCode) {
        BudgetCode = budgetCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
