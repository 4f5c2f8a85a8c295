/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package vn.com.cyretro.sisap.enties.attendance;

public class HideChooseMajorAttendance {}
