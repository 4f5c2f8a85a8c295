/*
 * Collects buyer details, an order code and description, a customer id, a currency and an amount
 * into one mutable object with plain accessors. Only Currency has a starting value. Every other
 * string begins null, and nothing checks or formats what the setters store.
 */
package vn.com.cyretro.sisap.enties;

public class DataPaymentALEPay {
    private String BuyerAddress;
    private String BuyerCity;
    private String BuyerCountry;
    private String BuyerEmail;
    private String BuyerName;
    private String BuyerPhone;
    /**
     * Starts as "VND", so an object whose setCurrency is never called reports that code, while
     * setCurrency(null) replaces it with null.
     */
    private String Currency = "VND";
    private String CustomerId;
    private String OrderCode;
    private String OrderDescription;
    /**
     * This is a primitive double, unlike the Double in DataMSBPay, so an unset amount reads 0.0
     * rather than null. Binary floating point cannot hold most decimal fractions exactly; 0.1, for
     * example, is stored only approximately.
     */
    private double Amount;

    public double getAmount() {
        return Amount;
    }

    public String getBuyerAddress() {
        return BuyerAddress;
    }

    public String getBuyerCity() {
        return BuyerCity;
    }

    public String getBuyerCountry() {
        return BuyerCountry;
    }

    public String getBuyerEmail() {
        return BuyerEmail;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public String getBuyerPhone() {
        return BuyerPhone;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setBuyerAddress(String buyerAddress) {
        BuyerAddress = buyerAddress;
    }

    public void setBuyerCity(String buyerCity) {
        BuyerCity = buyerCity;
    }

    public void setBuyerCountry(String buyerCountry) {
        BuyerCountry = buyerCountry;
    }

    public void setBuyerEmail(String buyerEmail) {
        BuyerEmail = buyerEmail;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        BuyerPhone = buyerPhone;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }
}
