/*
 * Carries a notification query: user and student IDs, skip and take counts, a keyword and a sort
 * string, all passed through the accessors unchanged.
 */
package vn.com.cyretro.sisap.enties.param;

public class RequestNotification {
    private String UserID;
    private String StudentID;
    /**
     * Skip and Take are ints with no lower bound checked, and both read 0 when unset.
     */
    private int Skip;
    private int Take;
    /**
     * Its name starts with a lowercase letter, unlike the other fields, so reflection-based code
     * sees it as keyWord.
     */
    private String keyWord;
    private String Sort;

  public String getKeyWord() {
    return keyWord;
  }

  public int getSkip() {
        return Skip;
    }

    public String getSort() {
        return Sort;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getTake() {
        return Take;
    }

    public String getUserID() {
        return UserID;
    }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  public void setSkip(int skip) {
        Skip = skip;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
