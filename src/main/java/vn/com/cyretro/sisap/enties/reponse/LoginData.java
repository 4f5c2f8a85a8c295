package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.inforstudent.Student;

/**
 * Data of a successful login, two-step verification or token refresh: the token pair, the account
 * and, by role, the teacher's link account or the parent's children.
 */
public class LoginData {
    /**
     * Access and refresh token.
     */
    private TokenData Token;
    /**
     * ID tài khoản
     */
    private String UserID;
    /**
     * Trạng thái tài khoản (KEY_STATUS_ACCOUNT)
     */
    private int AccountStatus;
    /**
     * Account of the account ID service.
     */
    private UserInfo UserInfo;
    /**
     * Contact details of the school account.
     */
    private UserInfoSISAP UserInfoSISAP;
    /**
     * Hồ sơ giáo viên
     */
    private TeacherLinkAccount TeacherLinkAcount;
    /**
     * Danh sách học sinh của phụ huynh
     */
    private List<Student> ParentLinkAccounts;

    public TokenData getToken() {
        return Token;
    }

    public void setToken(TokenData token) {
        Token = token;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public int getAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        AccountStatus = accountStatus;
    }

    public UserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        UserInfo = userInfo;
    }

    public UserInfoSISAP getUserInfoSISAP() {
        return UserInfoSISAP;
    }

    public void setUserInfoSISAP(UserInfoSISAP userInfoSISAP) {
        UserInfoSISAP = userInfoSISAP;
    }

    public TeacherLinkAccount getTeacherLinkAcount() {
        return TeacherLinkAcount;
    }

    public void setTeacherLinkAcount(TeacherLinkAccount teacherLinkAcount) {
        TeacherLinkAcount = teacherLinkAcount;
    }

    public List<Student> getParentLinkAccounts() {
        return ParentLinkAccounts;
    }

    public void setParentLinkAccounts(List<Student> parentLinkAccounts) {
        ParentLinkAccounts = parentLinkAccounts;
    }

    /**
     * Account of the account ID service: its id and phone number.
     */
    public static class UserInfo {
        private String Id;
        private String PhoneNumber;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }
    }

    /**
     * Contact details of the school account.
     */
    public static class UserInfoSISAP {
        private String FullName;
        private String Email;
        private String Address;

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
