/*
 * Bundles a company code string and an int class id into one request value; they are null and 0
 * until set.
 */
package vn.com.cyretro.sisap.enties.group;

public class CheckClassGroupExistParam {
    private String CompanyCode;
    private int ClassID;

    public int getClassID() {
        return ClassID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
}
