package vn.com.cyretro.sisap.enties;

/**
 * control: Sự kiện khởi động lại app
 */
public class OnRestartApp {
}
