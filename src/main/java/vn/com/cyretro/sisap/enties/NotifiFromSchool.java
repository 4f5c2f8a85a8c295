package vn.com.cyretro.sisap.enties;

/**
 * control: Thông báo từ nhà trường
 */
public class NotifiFromSchool {
}
