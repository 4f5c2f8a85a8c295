package vn.com.cyretro.sisap.enties;

/**
 * control: Sự kiện tải thông tin học sinh
 */
public class LoadInforStudent {
}
