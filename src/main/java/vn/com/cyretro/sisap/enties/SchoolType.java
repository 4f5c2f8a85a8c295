package vn.com.cyretro.sisap.enties;

/**
EVENT: Chọn loại cấp
 */
public interface SchoolType {
    /*Mầm non*/
    void onPreSchool();
    /*Tiểu học*/
    void onPrimarySchool();
    /*Trung học*/
    void onHighSchool();
}
