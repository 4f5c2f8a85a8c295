package pointdialog;

import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;

/**
 * Trang điểm đang nhập (bàn phím điểm) đăng ký với màn hình nhập điểm; nhận lượt chọn học sinh
 * trong danh sách để mở bàn phím hoặc ô đánh giá.
 */
public interface CalculatorListener {
    void onPointItemClick(DataItemClick dataItemClick);
}
