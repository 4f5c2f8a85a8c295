package app.timeweek;

/**
 * Dòng đệm ở đầu danh sách: kiểu item riêng để MultiTypeAdapter vẽ một khoảng trống, không mang
 * dữ liệu.
 */
public class HeaderItem {
}
