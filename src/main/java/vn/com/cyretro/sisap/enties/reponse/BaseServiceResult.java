/*
 * Carries the common outcome fields of a service reply: a success flag, an error message and error
 * type, paging values, a total count, summary text and a last-sync time as a long. Every field is
 * set and read through plain accessors with no checks between them, so nothing ties Success to
 * ErrorMessage or ErrorType.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class BaseServiceResult {
    private String ErrorMessage;
    /**
     * TokenPage and Page are public, so callers can also assign them directly instead of going
     * through setTokenPage and setPage.
     */
    public String TokenPage;
    public int Page;
    private String SummaryData;
    private int ErrorType;
    private int Total;
    private boolean Success;
    /**
     * Stays 0 until one of the setLastSyncDate overloads runs.
     */
    private long LastSyncDate;


    public void setSuccess(boolean success) {
        Success = success;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPage() {
        return Page;
    }

    public void setTokenPage(String tokenPage) {
        TokenPage = tokenPage;
    }

    public String getTokenPage() {
        return TokenPage;
    }

    public void setErrorType(int errorType) {
        ErrorType = errorType;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getTotal() {
        return Total;
    }

    public void setSummaryData(String summaryData) {
        SummaryData = summaryData;
    }

    public String getSummaryData() {
        return SummaryData;
    }


    public void setLastSyncDate(long lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException; a non-null value is
     * stored the same way as in the long overload.
     */
    public void setLastSyncDate(Long lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }

    public long getLastSyncDate() {
        return LastSyncDate;
    }
}
