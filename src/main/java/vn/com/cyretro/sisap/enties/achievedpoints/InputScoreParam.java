package vn.com.cyretro.sisap.enties.achievedpoints;

/**
 * Request body for reading a teacher's setting by DBOptionID. The field names follow the server's
 * PascalCase keys.
 */
public class InputScoreParam {
    //	String	UserID	Mã Giáo viên
    private String UserID;
    //	int	SchoolYear	Năm học
    private int SchoolYear;
    //	string	DBOptionID	Mã thiết lập bên DB
    private String DBOptionID;

    public String getDBOptionID() {
        return DBOptionID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDBOptionID(String DBOptionID) {
        this.DBOptionID = DBOptionID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
