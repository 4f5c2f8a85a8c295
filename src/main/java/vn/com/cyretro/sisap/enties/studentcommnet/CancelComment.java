/*
 * Declares an empty class with no fields, methods or state.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

public class CancelComment {
}
