/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class DeviceConfirm {
}
