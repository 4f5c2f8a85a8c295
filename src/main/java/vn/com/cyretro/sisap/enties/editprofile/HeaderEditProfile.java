package vn.com.cyretro.sisap.enties.editprofile;

/**
 * Header row of the edit profile list.
 */
public class HeaderEditProfile {
}
