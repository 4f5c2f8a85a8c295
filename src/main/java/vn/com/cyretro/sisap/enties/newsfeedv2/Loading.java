/*
 * Has no state, so an instance carries only its type.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

public class Loading {
    public Loading( ) {

    }
}
