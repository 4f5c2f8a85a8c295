package vn.com.cyretro.sisap.enties.editprofile;

/**
 * Status Profile Student activity
 */
public class LabelInforStudent {
}
