package event;

/**
 * Posted on the EventBus after a parent's attendance registration has been accepted or refused,
 * so screens showing attendance can reload; it carries no data.
 */
public class AttendanceUpdatedEvent {
}
