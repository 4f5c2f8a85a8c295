package event;

/**
 * Sự kiện gửi qua EventBus khi giáo viên đã duyệt hoặc từ chối một đơn xin nghỉ của học sinh.
 */
public class AttendanceUpdatedEvent {
}
