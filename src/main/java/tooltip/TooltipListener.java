package tooltip;

/**
 * Nhận các lần chạm khi một tooltip dựng bằng TooltipBuilder đang hiện: vào view đích, vào chính
 * bong bóng, ra ngoài, hoặc phím quay lại.
 */
public interface TooltipListener {
    void onTargetClick(Tooltip tip);

    void onTipClick(Tooltip tip);

    void onOutsideClick(Tooltip tip);

    void onBackClick(Tooltip tip);
}
