package attendance;

/**
 * Sự kiện EventBus báo đơn xin nghỉ học của học sinh vừa được gửi thành công.
 */
public class AttendanceRegisteredEvent {
}
