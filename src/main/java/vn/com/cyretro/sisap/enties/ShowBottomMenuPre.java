/*
 * Declares an empty class with no fields or methods, so instances carry no data beyond their type.
 */
package vn.com.cyretro.sisap.enties;

public class ShowBottomMenuPre {
}
