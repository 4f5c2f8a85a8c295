/*
 * Has no fields or methods beyond an empty constructor; only its type tells instances apart.
 */
package vn.com.cyretro.sisap.enties.inforstudent;

public class ViewMoreButton {
    public ViewMoreButton (){}
}
