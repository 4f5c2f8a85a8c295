/*
 * Keeps one student's record as plain data: identifiers, names, class and organization, parent
 * contact details, school-year information, int counters, boolean flags and a service list.
 * Implementing Serializable lets the whole object be passed or stored through Java serialization.
 * That only succeeds if the nested SchoolYearInfo, StudentProfileInfo and ServiceByStudentV3
 * objects are also Serializable whenever they are non-null. The class does no validation and holds
 * no derived state: each getter returns the stored value or reference, and each setter overwrites
 * it.
 */
package vn.com.cyretro.sisap.enties.inforstudent;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.sisap.enties.SchoolYearInfo;
import vn.com.cyretro.sisap.enties.ServiceByStudentV3;
import vn.com.cyretro.sisap.enties.StudentProfileInfo;

public class Student implements Serializable {
    /**
     * The class ID is a String here, while UpdateAvatarMenuParam keeps ClassID as an int, so
     * moving a value between them needs a parse or format step.
     */
    private String ClassID;
    private String CompanyCode;
    private String DateOfBirth;
    private String EContactCode;
    private String Email;
    /**
     * The int fields read 0 until set, so a stored 0 can't be told apart from a value never
     * received.
     */
    private int GradeID;
    private String HomeworkStudentID;
    private boolean IsUseMBBank;
    /**
     * Null until set, because neither constructor creates an empty list, so callers must handle
     * null.
     */
    private ArrayList<ServiceByStudentV3> ListStudentProfileSv;
    private String MISAEntityState;
    private int Monthly;
    private String OrganizationID;
    private String ParentEmail;
    private String ParentFullName;
    private String ParentID;
    private String PhoneNumber;
    private String Relationship;
    private String SchoolLevel;
    private int SchoolYear;
    private int SchoolYearFee;
    /**
     * This field and StudentProfileInfo share their names with their types. Their getters and
     * setters spell the type out in full, which names the same imported classes.
     */
    private SchoolYearInfo SchoolYearInfo;
    private String StudentCode;
    private String StudentName;
    private String StudentProfileID;
    private StudentProfileInfo StudentProfileInfo;
    /**
     * The counters are stored exactly as given. Nothing here increments or range-checks them, so a
     * negative value passes through unchanged.
     */
    private int TotalCalendar;
    private int TotalHomeWork;
    private int TotalNewFee;
    private int TotalNewNotify;
    private String UserIDInSchool;

    /**
     * Boolean flags default to false. The explicit false on isSelsaNix has the same result as
     * leaving it out.
     */
    private boolean isValidDated;
    private boolean isValidDatedStudyOnline;
    private boolean isSelsaNix = false;
    /**
     * StudentID, FullName, ClassName and OrganizationName are separate from StudentProfileID,
     * StudentName and ClassID above. The five-argument constructor fills only this later group.
     */
    private String StudentID;
    private String FullName;
    private String ClassName;
    private String OrganizationName;
    /**
     * Set only through the five-argument constructor or setTypeEdit.
     */
    private boolean typeEdit;

    /**
     * Leaves every reference null, every int 0 and every boolean false, so all data must arrive
     * through the setters.
     */
    public Student() {
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public String getEContactCode() {
        return EContactCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getHomeworkStudentID() {
        return HomeworkStudentID;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes alter this student's list
     * directly.
     */
    public ArrayList<ServiceByStudentV3> getListStudentProfileSv() {
        return ListStudentProfileSv;
    }

    public String getMISAEntityState() {
        return MISAEntityState;
    }

    public int getMonthly() {
        return Monthly;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSchoolYearFee() {
        return SchoolYearFee;
    }

    public vn.com.cyretro.sisap.enties.SchoolYearInfo getSchoolYearInfo() {
        return SchoolYearInfo;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }

    public vn.com.cyretro.sisap.enties.StudentProfileInfo getStudentProfileInfo() {
        return StudentProfileInfo;
    }

    public int getTotalCalendar() {
        return TotalCalendar;
    }

    public int getTotalHomeWork() {
        return TotalHomeWork;
    }

    public int getTotalNewFee() {
        return TotalNewFee;
    }

    public int getTotalNewNotify() {
        return TotalNewNotify;
    }

    public String getUserIDInSchool() {
        return UserIDInSchool;
    }

    /**
     * The getter drops the "is" doubling, so bean-style tools will see the property as "selsaNix"
     * rather than "isSelsaNix".
     */
    public boolean isSelsaNix() {
        return isSelsaNix;
    }

    public boolean isTypeEdit() {
        return typeEdit;
    }

    /**
     * This getter and its setter drop the leading Is of the field name, so bean-style tools see
     * the property without it.
     */
    public boolean isUseMBBank() {
        return IsUseMBBank;
    }

    /**
     * The matching setter is setValidDated, not one named after the field, so code that derives
     * setter names from field names won't find it.
     */
    public boolean isValidDated() {
        return isValidDated;
    }

    public boolean isValidDatedStudyOnline() {
        return isValidDatedStudyOnline;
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

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setEContactCode(String EContactCode) {
        this.EContactCode = EContactCode;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setHomeworkStudentID(String homeworkStudentID) {
        HomeworkStudentID = homeworkStudentID;
    }

    /**
     * Keeps the caller's list itself, so later edits the caller makes to that list show up here.
     */
    public void setListStudentProfileSv(ArrayList<ServiceByStudentV3> listStudentProfileSv) {
        ListStudentProfileSv = listStudentProfileSv;
    }

    public void setMISAEntityState(String MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setMonthly(int monthly) {
        Monthly = monthly;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setParentEmail(String parentEmail) {
        ParentEmail = parentEmail;
    }

    public void setParentFullName(String parentFullName) {
        ParentFullName = parentFullName;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    /**
     * Writes the isSelsaNix field. There is no setter whose name repeats the is prefix.
     */
    public void setSelsaNix(boolean selsaNix) {
        isSelsaNix = selsaNix;
    }

    public void setSchoolLevel(String schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSchoolYearFee(int schoolYearFee) {
        SchoolYearFee = schoolYearFee;
    }

    public void setSchoolYearInfo(vn.com.cyretro.sisap.enties.SchoolYearInfo schoolYearInfo) {
        SchoolYearInfo = schoolYearInfo;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentProfileID(String studentProfileID) {
        StudentProfileID = studentProfileID;
    }

    public void setStudentProfileInfo(vn.com.cyretro.sisap.enties.StudentProfileInfo studentProfileInfo) {
        StudentProfileInfo = studentProfileInfo;
    }

    public void setTotalCalendar(int totalCalendar) {
        TotalCalendar = totalCalendar;
    }

    public void setTotalHomeWork(int totalHomeWork) {
        TotalHomeWork = totalHomeWork;
    }

    public void setTotalNewFee(int totalNewFee) {
        TotalNewFee = totalNewFee;
    }

    public void setTotalNewNotify(int totalNewNotify) {
        TotalNewNotify = totalNewNotify;
    }

    public void setTypeEdit(boolean typeEdit) {
        this.typeEdit = typeEdit;
    }

    public void setUseMBBank(boolean useMBBank) {
        IsUseMBBank = useMBBank;
    }

    public void setUserIDInSchool(String userIDInSchool) {
        UserIDInSchool = userIDInSchool;
    }

    public void setValidDated(boolean validDated) {
        isValidDated = validDated;
    }

    public void setValidDatedStudyOnline(boolean validDatedStudyOnline) {
        isValidDatedStudyOnline = validDatedStudyOnline;
    }

    /**
     * Fills only these five fields. Everything else, including StudentName, StudentProfileID and
     * ClassID, stays null, 0 or false.
     */
    public Student(String studentID, String fullName, String className, String organizationName, boolean typeEdit) {
        StudentID = studentID;
        FullName = fullName;
        ClassName = className;
        OrganizationName = organizationName;
        this.typeEdit = typeEdit;
    }
}
