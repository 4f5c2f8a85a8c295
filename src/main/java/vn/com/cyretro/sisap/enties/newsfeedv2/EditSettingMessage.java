/*
 * Declares no members, so an instance carries nothing but its type.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

public class EditSettingMessage {
}
