package vn.com.cyretro.sisap.enties;

/**
 * control: Reload newfeed
 */
public class ReloadNewfeed {
}
