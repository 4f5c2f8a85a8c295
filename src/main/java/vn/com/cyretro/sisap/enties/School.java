/*
 * Describes a school as a set of string attributes plus an isChose selection flag. Besides the
 * empty constructor, two constructors build a School from another object by copying just the
 * organisation name (into CompanyName), the company code and the organisation ID; every other
 * field stays null and isChose stays false until set. It is Serializable, and every field is a
 * String or boolean.
 */
package vn.com.cyretro.sisap.enties;

import java.io.Serializable;

import vn.com.cyretro.sisap.enties.inforstudent.Student;

public class School implements Serializable {
    private String Address;
    private String ApplicationURL;
    private String BudgetCode;
    private String CompanyID;
    private String CompanyName;
    private String CompanyCode;
    private String District;
    private String OrganizationID;
    private String ParentCompanyCode;
    private String ProvinceCode;
    private String ProvinceName;
    private String Provine;
    /**
     * Defaults to false; only setChose changes it.
     */
    private boolean isChose;

    /**
     * Needs a non-null student, or the first call throws NullPointerException; when the student's
     * profile info is null, the School keeps every field null.
     */
    public School(Student student) {
        if (student.getStudentProfileInfo() != null) {
            setCompanyName(student.getStudentProfileInfo().getOrganizationName());
            setCompanyCode(student.getStudentProfileInfo().getCompanyCode());
            setOrganizationID(student.getStudentProfileInfo().getOrganizationID());
        }
    }

    public String getAddress() {
        return this.Address;
    }

    public String getApplicationURL() {
        return this.ApplicationURL;
    }

    public String getBudgetCode() {
        return this.BudgetCode;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getCompanyID() {
        return this.CompanyID;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public String getDistrict() {
        return this.District;
    }

    public String getOrganizationID() {
        return this.OrganizationID;
    }

    public String getParentCompanyCode() {
        return this.ParentCompanyCode;
    }

    public String getProvinceCode() {
        return this.ProvinceCode;
    }

    public String getProvinceName() {
        return this.ProvinceName;
    }

    public String getProvine() {
        return this.Provine;
    }

    public boolean isChose() {
        return this.isChose;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public void setApplicationURL(String value) {
        this.ApplicationURL = value;
    }

    public void setBudgetCode(String value) {
        this.BudgetCode = value;
    }

    public void setChose(boolean isChose) {
        this.isChose = isChose;
    }

    public void setCompanyCode(String value) {
        this.CompanyCode = value;
    }

    public void setCompanyID(String value) {
        this.CompanyID = value;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public void setDistrict(String value) {
        this.District = value;
    }

    public void setOrganizationID(String value) {
        this.OrganizationID = value;
    }

    public void setParentCompanyCode(String value) {
        this.ParentCompanyCode = value;
    }

    public void setProvinceCode(String value) {
        this.ProvinceCode = value;
    }

    public void setProvinceName(String value) {
        this.ProvinceName = value;
    }

    public void setProvine(String value) {
        this.Provine = value;
    }


    /**
     * Unlike the Student constructor this has no null guard, so a null objConfig throws
     * NullPointerException; null values inside it are copied as null.
     */
    public School(ObjConfig objConfig) {
        setCompanyName(objConfig.getOrganizationName());
        setCompanyCode(objConfig.getCompanyCode());
        setOrganizationID(objConfig.getOrganizationID());
    }

    public School() {
    }
}
