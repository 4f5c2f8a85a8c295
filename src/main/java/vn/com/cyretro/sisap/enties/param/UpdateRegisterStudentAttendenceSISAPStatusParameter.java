package vn.com.cyretro.sisap.enties.param;

/**
 * Marks the students' attendance registrations as seen; the request carries no field.
 */
public class UpdateRegisterStudentAttendenceSISAPStatusParameter {
}
