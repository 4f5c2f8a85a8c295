package vn.com.cyretro.sisap.enties.device;

/**
 * model cho view xác nhận buổi
 */
public class ValidConfirmSession {
}
