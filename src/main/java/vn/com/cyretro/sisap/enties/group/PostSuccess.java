/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package vn.com.cyretro.sisap.enties.group;

public class PostSuccess {
}
