/*
 * Empty marker type with no fields or behaviour of its own.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class Divider {

}
