/*
 * Holds an amount together with customer, currency, merchant, order and transaction-date strings
 * in one mutable object. Nothing validates or converts these values, so the date stays whatever
 * text was set.
 */
package vn.com.cyretro.sisap.enties;

public class DataMSBPay {
    private String CustomerID;
    /**
     * This is a boxed Double, so the amount is null when unset, and unboxing a null getAmount
     * result into a double throws NullPointerException.
     */
    private Double amount;
    private String currency;
    private String merchantName;
    private String orderCode;
    private String transDate;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
