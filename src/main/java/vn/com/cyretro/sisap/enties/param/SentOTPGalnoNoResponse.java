package vn.com.cyretro.sisap.enties.param;

import java.io.Serializable;
import java.util.List;

/**
 * Kết quả gửi mã xác thực khi nâng cấp tài khoản: các tài khoản đã có (ListAccountExist) hoặc vừa
 * tạo (ListAccountSucces) ứng với số điện thoại, thư điện tử
 */
public class SentOTPGalnoNoResponse implements Serializable {
    private List<AccountGalnoNo> ListAccountExist;
    private List<AccountGalnoNo> ListAccountSucces;

    public List<AccountGalnoNo> getListAccountExist() {
        return ListAccountExist;
    }

    public List<AccountGalnoNo> getListAccountSucces() {
        return ListAccountSucces;
    }

    /**
     * Tài khoản của dịch vụ định danh
     */
    public static class AccountGalnoNo implements Serializable {
        private String UserId;

        public String getUserId() {
            return UserId;
        }
    }
}
