package vn.com.cyretro.sisap.enties.device;

/**
 * model cho cập nhật năm sử dụng
 */
public class UpdateYearDevice {
}
