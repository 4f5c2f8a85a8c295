package vn.com.cyretro.sisap.enties.news;

/**
 * Tiêu đề chuyên cần
 */

public class TitleComment {
}
