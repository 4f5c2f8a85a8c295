package state;

/**
 * Trạng thái hiển thị của một màn hình trong pager: đang được xem hay đã bị che đi.
 */
public enum VisibilityState {
    VISIBLE,
    HIDDEN
}
