package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.inforstudent.Student;

/**
 * Data of a login or token refresh answer: the tokens, the SISAP user ID and account status, the
 * account's profile (UserInfo) and contact details (UserInfoSISAP), and the linked accounts: the
 * teacher's school account, or the parent's children.
 */
public class LoginData {
    private TokenData Token;
    private String UserID;
    private int AccountStatus;
    private UserInfo UserInfo;
    private UserInfoSISAP UserInfoSISAP;
    private TeacherLinkAccount TeacherLinkAcount;
    private List<Student> ParentLinkAccounts;

    public TokenData getToken() {
        return Token;
    }

    public String getUserID() {
        return UserID;
    }

    public int getAccountStatus() {
        return AccountStatus;
    }

    public UserInfo getUserInfo() {
        return UserInfo;
    }

    public UserInfoSISAP getUserInfoSISAP() {
        return UserInfoSISAP;
    }

    public TeacherLinkAccount getTeacherLinkAcount() {
        return TeacherLinkAcount;
    }

    public List<Student> getParentLinkAccounts() {
        return ParentLinkAccounts;
    }

    /**
     * Profile of the account: its ID and phone number.
     */
    public static class UserInfo {
        private String Id;
        private String PhoneNumber;

        public String getId() {
            return Id;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }
    }

    /**
     * Contact details kept for the account on the SISAP side.
     */
    public static class UserInfoSISAP {
        private String FullName;
        private String Email;
        private String Address;

        public String getFullName() {
            return FullName;
        }

        public String getEmail() {
            return Email;
        }

        public String getAddress() {
            return Address;
        }
    }
}
