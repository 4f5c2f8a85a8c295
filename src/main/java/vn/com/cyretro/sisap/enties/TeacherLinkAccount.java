/*
 * Holds a teacher's profile as plain fields: identity and contact details, organization, role,
 * subject, classes taught and the homeroom class, three separate school-year numbers, and a
 * student-permission flag. Every accessor returns its own field as stored except getAspNetUserID,
 * which reads from the shared cache singleton instead. Gender, HomeRoomClassID and
 * IsFullPermissionStudent are boxed types and may be null. The int fields fall back to 0 when
 * unset.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

import vn.com.cyretro.sisap.utils.MISACache;

/**
 * Thông tin hồ sơ của giáo viên
 */
public class TeacherLinkAccount {
    /**
     * Chức danh người dùng
     */
    private String RoleNameMobile;

    /**
     * Mã tô chức đối tác
     */
    private String CompanyCode;

    /**
     * ID tài khoản giáo viên
     */
    private String AspNetUserID;

    /**
     * Tên đăng nhập
     */
    private String UserName;

    /**
     * Trạng thái dữ liệu
     */
    private String MISAEntityState;

    /**
     * ID giáo viên
     */
    private String TeacherLinkAccountID;

    /**
     * Chức danh
     */
    private String RoleDictionaryKey;

    /**
     * Số điện thoại
     */
    private String Mobile;

    /**
     * ID tổ chức
     */
    private String OrganizationID;

    /**
     * Giới tính
     */
    private Integer Gender;

    /**
     * Họ tên
     */
    private String FullName;

    /**
     * Mã giáo viên
     */
    private String EmployeeCode;

    /**
     * Tên tổ chức
     */
    private String OrganizationName;

    /**
     * ID Nhân viên EQ2
     */
    private String EQV2EmployeeID;

    /**
     * ID nhân viên
     */
    private String EmployeeID;

    /**
     * Tên môn học đảm nhận
     */
    private String ListSubjectName;

    /**
     * Danh sách lớp
     */
    private List<ClassTeaching> ListClassTeachingAssignment;

    /**
     * ID khối lớp
     */
    private String GradeIDTeachingAssignment;

    /**
     * ID lớp chủ nhiệm
     */
    private Integer HomeRoomClassID;

    /**
     * Năm học
     */
    private int SchoolYear;

    /**
     * Khối bộ môn
     */
    private String SubjectID;

    /**
     * Bậc học
     */
    private int SchoolLevel;

    /**
     * Năm học từ EQV2
     */
    private int EQV2SchoolYear;

    /**
     * Tên môn học
     */
    private String SubjectName;

    /**
     * Thông tin năm học
     */
    private SchoolYearInfo SchoolYearInfo;

    /**
     * Danh sách lớp học
     */
    private String ListClassID;

    /**
     * Full quyền hoc sinh
     */
    private Boolean IsFullPermissionStudent;

    /**
     * Năm học từ EQ
     */
    private int EQSchoolYear;

    public String getRoleNameMobile() {
        return RoleNameMobile;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    // Lấy từ cache thay vì trường AspNetUserID
    public String getAspNetUserID() {
        // Ignores the AspNetUserID field and returns whatever the cache singleton holds under
        // "KEY_SISAPID". So the result depends on that cache's current content, not on this
        // object, and two accounts read at the same moment return the same ID.
        return MISACache.getInstance().getStringValue("KEY_SISAPID");
    }

    public String getUserName() {
        return UserName;
    }

    public String getMISAEntityState() {
        return MISAEntityState;
    }

    public String getTeacherLinkAccountID() {
        return TeacherLinkAccountID;
    }

    public String getRoleDictionaryKey() {
        return RoleDictionaryKey;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    /**
     * Boxed Integer that may be null. Assigning the result straight to an int throws
     * NullPointerException in that case, so check it first.
     */
    public Integer getGender() {
        return Gender;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getEQV2EmployeeID() {
        return EQV2EmployeeID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getListSubjectName() {
        return ListSubjectName;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null when no classes were filled.
     */
    public List<ClassTeaching> getListClassTeachingAssignment() {
        return ListClassTeachingAssignment;
    }

    public String getGradeIDTeachingAssignment() {
        return GradeIDTeachingAssignment;
    }

    /**
     * May be null when no homeroom class is set. Unboxing it into an int without a check would
     * throw.
     */
    public Integer getHomeRoomClassID() {
        return HomeRoomClassID;
    }

    /**
     * One of three separate year fields, alongside getEQV2SchoolYear and getEQSchoolYear. None is
     * derived from another, and each reads 0 when unset.
     */
    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getEQV2SchoolYear() {
        return EQV2SchoolYear;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public SchoolYearInfo getSchoolYearInfo() {
        return SchoolYearInfo;
    }

    /**
     * A single String, not a list; any splitting into individual class IDs happens outside this
     * class.
     */
    public String getListClassID() {
        return ListClassID;
    }

    /**
     * Boxed Boolean that may be null. A condition such as if (getFullPermissionStudent()) throws
     * NullPointerException when it is unset.
     */
    public Boolean getFullPermissionStudent() {
        return IsFullPermissionStudent;
    }

    public int getEQSchoolYear() {
        return EQSchoolYear;
    }

    public void setRoleNameMobile(String roleNameMobile) {
        RoleNameMobile = roleNameMobile;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setAspNetUserID(String aspNetUserID) {
        // Writes the AspNetUserID field, but getAspNetUserID never reads it, so a value set here
        // is not what that getter returns.
        AspNetUserID = aspNetUserID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setMISAEntityState(String MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setTeacherLinkAccountID(String teacherLinkAccountID) {
        TeacherLinkAccountID = teacherLinkAccountID;
    }

    public void setRoleDictionaryKey(String roleDictionaryKey) {
        RoleDictionaryKey = roleDictionaryKey;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    /**
     * Accepts null, which leaves the gender unknown.
     */
    public void setGender(Integer gender) {
        Gender = gender;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setEQV2EmployeeID(String EQV2EmployeeID) {
        this.EQV2EmployeeID = EQV2EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setListSubjectName(String listSubjectName) {
        ListSubjectName = listSubjectName;
    }

    public void setListClassTeachingAssignment(List<ClassTeaching> listClassTeachingAssignment) {
        ListClassTeachingAssignment = listClassTeachingAssignment;
    }

    public void setGradeIDTeachingAssignment(String gradeIDTeachingAssignment) {
        GradeIDTeachingAssignment = gradeIDTeachingAssignment;
    }

    /**
     * Accepts null to mean no homeroom class.
     */
    public void setHomeRoomClassID(Integer homeRoomClassID) {
        HomeRoomClassID = homeRoomClassID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setEQV2SchoolYear(int EQV2SchoolYear) {
        this.EQV2SchoolYear = EQV2SchoolYear;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setSchoolYearInfo(SchoolYearInfo schoolYearInfo) {
        SchoolYearInfo = schoolYearInfo;
    }

    public void setListClassID(String listClassID) {
        ListClassID = listClassID;
    }

    /**
     * Accepts null, so later reads must handle the unset case.
     */
    public void setFullPermissionStudent(Boolean IsFullPermissionStudent) {
        this.IsFullPermissionStudent = IsFullPermissionStudent;
    }

    public void setEQSchoolYear(int EQSchoolYear) {
        this.EQSchoolYear = EQSchoolYear;
    }
}
