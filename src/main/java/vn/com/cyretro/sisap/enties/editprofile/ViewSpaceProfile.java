/*
 * Empty class with no fields or methods, carrying only its type.
 */
package vn.com.cyretro.sisap.enties.editprofile;

public class ViewSpaceProfile {
}
