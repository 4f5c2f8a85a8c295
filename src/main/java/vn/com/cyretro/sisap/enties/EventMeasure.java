/*
 * Declares an empty class with no fields or methods, so only its type identity matters.
 */
package vn.com.cyretro.sisap.enties;

public class EventMeasure {
}
