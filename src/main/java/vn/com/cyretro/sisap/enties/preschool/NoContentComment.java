/*
 * Has no fields or behaviour, so an instance carries information only through its type.
 */
package vn.com.cyretro.sisap.enties.preschool;

public class NoContentComment {

    public NoContentComment() {
    }
}
