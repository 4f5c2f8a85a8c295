/*
 * Serializable record linking a student to a parent account and a class, with every value kept as
 * a String, including IDs, school level and school year. Getters return fields as stored and
 * setters overwrite one field each with no checks, so null or empty values pass through.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written by Java serialization, which works because
 * every field is a String and Strings are serializable.
 */
public class Childrent implements Serializable {
    private String ClassID;
    private String ClassName;
    private String CompanyCode;
    private String MISAEntityState;
    private String OrganizationName;
    private String ParentID;
    /**
     * ParentLinkAccountID is stored separately from ParentID and nothing here keeps the two
     * consistent.
     */
    private String ParentLinkAccountID;
    private String Relationship;
    private String SchoolLevel;
    /**
     * SchoolYear is text here, unlike the int used in BorrowedOfficers, so comparing the two needs
     * a conversion.
     */
    private String SchoolYear;
    private String StudentCode;
    /**
     * StudentID and StudentCode are separate fields; neither setter touches the other.
     */
    private String StudentID;

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getMISAEntityState() {
        return MISAEntityState;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getParentLinkAccountID() {
        return ParentLinkAccountID;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getSchoolLevel() {
        return SchoolLevel;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setMISAEntityState(String MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentLinkAccountID(String parentLinkAccountID) {
        ParentLinkAccountID = parentLinkAccountID;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setSchoolLevel(String schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
