package vn.com.cyretro.sisap.enties.notification;

/**
 * An empty signal type used to tell the attendance screen to reload its data.
 */
public class ReloadDataDiligence {// Dùng để echo tới màn hình chuyên cần để tải lại dữ liệu.
}
