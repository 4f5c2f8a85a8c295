package vn.com.cyretro.sisap.enties;

/**
 * EVENT: Sự kiện logout
 */
public class LogoutEvent {

}
