package vn.com.cyretro.sisap.enties.news;

/**
 * Tiêu đề thứ trong tuần
 */

public class TitleTimeTable {
}
