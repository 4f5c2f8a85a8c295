package vn.com.cyretro.sisap.enties.editprofile;

/**
 * Item chu
 */
public class AddTitleChildent {
}
