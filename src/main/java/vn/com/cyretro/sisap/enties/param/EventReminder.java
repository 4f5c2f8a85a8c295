/*
 * Declares an empty class with no fields or methods.
 */
package vn.com.cyretro.sisap.enties.param;

public class EventReminder {
}
