/*
 * A two-valued enum, NONE or HAD_AVATAR, with no fields or methods.
 */
package vn.com.cyretro.sisap.enties;

public enum HasAvatarChild {
    NONE,
    HAD_AVATAR
}
