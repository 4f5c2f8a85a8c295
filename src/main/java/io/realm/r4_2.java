/*
 * Declares get and set accessors for twelve fields: DuringPaymentPeriod and isStart as booleans;
 * FeeInvoiceID, FeePeriod, FeePeriodTime and SMSPackageCode as ints; RemainingAmount as a double;
 * and the remaining five as strings. Each setter takes exactly the type its getter returns.
 */
package io.realm;

public interface r4_2 {
    public boolean realmGet$DuringPaymentPeriod();

    public int realmGet$FeeInvoiceID();

    public String realmGet$FeeInvoiceNumber();

    public int realmGet$FeePeriod();

    public String realmGet$FeePeriodEnd();

    public String realmGet$FeePeriodName();

    public String realmGet$FeePeriodStart();

    public int realmGet$FeePeriodTime();

    /**
     * RemainingAmount is the only floating-point field in the set.
     */
    public double realmGet$RemainingAmount();

    public int realmGet$SMSPackageCode();

    public String realmGet$SMSPackageName();

    public boolean realmGet$isStart();

    public void realmSet$DuringPaymentPeriod(boolean value);

    public void realmSet$FeeInvoiceID(int i);

    public void realmSet$FeeInvoiceNumber(String str);

    public void realmSet$FeePeriod(int i);

    public void realmSet$FeePeriodEnd(String str);

    public void realmSet$FeePeriodName(String str);

    public void realmSet$FeePeriodStart(String str);

    public void realmSet$FeePeriodTime(int i);

    public void realmSet$RemainingAmount(double value);

    public void realmSet$SMSPackageCode(int i);

    public void realmSet$SMSPackageName(String str);

    public void realmSet$isStart(boolean value);
}
