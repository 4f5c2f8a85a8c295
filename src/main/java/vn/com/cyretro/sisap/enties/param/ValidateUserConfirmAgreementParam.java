package vn.com.cyretro.sisap.enties.param;

/**
 * Hỏi người dùng đã đồng ý điều khoản sử dụng và chính sách quyền riêng tư chưa (cùng định danh
 * với ConfirmAgreementLicenseParam)
 */
public class ValidateUserConfirmAgreementParam {
    private String GalnoNoKey;
    private int UserType;

    public String getGalnoNoKey() {
        return GalnoNoKey;
    }

    public void setGalnoNoKey(String galnoNoKey) {
        GalnoNoKey = galnoNoKey;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
