package vn.com.cyretro.sisap.enties.editprofile;

/**
 * No data List Student
 */
public class NoDataStudent {
}
