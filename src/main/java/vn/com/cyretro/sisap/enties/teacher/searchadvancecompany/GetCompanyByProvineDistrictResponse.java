/*
 * Plain data holder for one company record: thirteen private fields, eleven strings and two ints,
 * each reached through a matching getter and setter that store and return the value unchanged,
 * with no checks. There is no constructor, so an instance starts with every string null and both
 * ints zero until their setters run.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

public class GetCompanyByProvineDistrictResponse {
    private String Address;
    private String ApplicationURL;
    private String BudgetCode;
    private String CompanyCode;
    private String CompanyID;
    private String CompanyName;
    private String District;
    private String OrganizationID;
    private String ParentCompanyCode;
    private String ProvinceCode;
    /**
     * Provine and ProvinceCode are separate fields with their own accessors, so setting one leaves
     * the other untouched.
     */
    private String Provine;
    /**
     * SchoolLevel is a primitive int, so a value that was never set reads back as zero rather than
     * null.
     */
    private int SchoolLevel;
    /**
     * Type is also a primitive int and reads as zero when unset, which cannot be told apart from
     * an explicit zero.
     */
    private int Type;

    public String getAddress() {
        return Address;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getBudgetCode() {
        return BudgetCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDistrict() {
        return District;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getParentCompanyCode() {
        return ParentCompanyCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvine() {
        return Provine;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getType() {
        return Type;
    }

    /**
     * Each setter assigns straight to the capitalised field; its parameter name differs only in
     * letter case, so no this qualifier is needed.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setBudgetCode(String budgetCode) {
        BudgetCode = budgetCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setParentCompanyCode(String parentCompanyCode) {
        ParentCompanyCode = parentCompanyCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public void setProvine(String provine) {
        Provine = provine;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setType(int type) {
        Type = type;
    }
}
