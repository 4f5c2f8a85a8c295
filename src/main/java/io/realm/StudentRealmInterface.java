package io.realm;

/**
 * ClassID here is a String and avatar is an int, while in UserRealmProxyInterface ClassID is an
 * Integer and avatar is a String. FullNameSearch is a separate field, and nothing in this
 * interface keeps it in step with FullName.
 */
public interface StudentRealmInterface {
    /**
     * ngày vắng mặt
     */
    public String realmGet$AbsenceDate();
    public void realmSet$AbsenceDate(String value);
    /**
     * id lớp học
     */
    public String realmGet$ClassID();
    public void realmSet$ClassID(String value);
    /**
     * Tên lớp học
     */
    public String realmGet$ClassName();
    public void realmSet$ClassName(String value);
    /**
     * Loại nhận xét
     */
    public int realmGet$CommentType();
    public void realmSet$CommentType(int value);
    public int realmGet$DataType();
    public void realmSet$DataType(int value);
    /**
     * Tên học sinh
     */
    public String realmGet$FullName();
    public void realmSet$FullName(String value);
    /**
     * tên học sinh dùng để tìm kiếm
     */
    public String realmGet$FullNameSearch();
    public void realmSet$FullNameSearch(String value);
    /**
     * giới tính
     */
    public int realmGet$Gender();
    /**
     * Gender is an int, so unlike the String fields it can never be null.
     */
    public void realmSet$Gender(int value);
    /**
     * có đẩy thông báo hay không
     */
    public boolean realmGet$IsPush();
    public void realmSet$IsPush(boolean value);
    /**
     * Biệt hiệu
     */
    public String realmGet$NickName();
    public void realmSet$NickName(String value);
    /**
     * lý do
     */
    public String realmGet$Reason();
    public void realmSet$Reason(String value);
    /**
     * mã học sinh
     */
    public String realmGet$StudentID();
    public void realmSet$StudentID(String value);
    /**
     * avatar
     */
    public int realmGet$avatar();
    public void realmSet$avatar(int value);
    /**
     * đánh dấu học sinh được chọn
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
