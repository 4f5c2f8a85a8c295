package vn.com.cyretro.sisap.enties.equipment;

/**
 * set cấu hình giá trị loại 2
 */
public class RoundingNumberSettingV2 {
    /**
     * Số chữ số sau dấu phẩy của số lượng trang thiết bị
     */
    private int quantityDigits;
    /**
     * Số chữ số sau dấu phẩy của giá trị trang thiết bị
     */
    private int currencyDigits;
    /**
     * Dấu phân cách phần thập phân
     */
    private String decimalSeparate;
    /**
     * Số chữ số sau dấu phẩy của phần trăm
     */
    private String percentDigits;
    /**
     * link hướng dẫn
     */
    private String helpUrl;
    /**
     * trang mặc định
     */
    private String defaultPage;

    /**
     * The digit counts are plain ints with no range check. A negative value is stored as given.
     */
    public int getCurrencyDigits() {
        return currencyDigits;
    }

    public String getDecimalSeparate() {
        return decimalSeparate;
    }

    public String getDefaultPage() {
        return defaultPage;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    /**
     * Unlike the other two digit settings, percentDigits is held as a String. Callers must parse
     * it themselves and deal with null or text that is not a number.
     */
    public String getPercentDigits() {
        return percentDigits;
    }

    public int getQuantityDigits() {
        return quantityDigits;
    }

    public void setCurrencyDigits(int currencyDigits) {
        this.currencyDigits = currencyDigits;
    }

    public void setDecimalSeparate(String decimalSeparate) {
        this.decimalSeparate = decimalSeparate;
    }

    public void setDefaultPage(String defaultPage) {
        this.defaultPage = defaultPage;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setPercentDigits(String percentDigits) {
        this.percentDigits = percentDigits;
    }

    public void setQuantityDigits(int quantityDigits) {
        this.quantityDigits = quantityDigits;
    }
}
