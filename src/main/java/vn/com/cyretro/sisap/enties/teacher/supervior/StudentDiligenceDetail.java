/*
 * Carries three attendance counts for a student (late, absent without permission, absent with
 * permission) as plain get/set pairs.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

public class StudentDiligenceDetail {
    /**
     * Boxed Integer, so each count is null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer Late;
    private Integer NotPermission;
    private Integer Permission;

    public Integer getLate() {
        return Late;
    }

    public Integer getNotPermission() {
        return NotPermission;
    }

    public Integer getPermission() {
        return Permission;
    }

    public void setLate(Integer late) {
        Late = late;
    }

    public void setNotPermission(Integer notPermission) {
        NotPermission = notPermission;
    }

    public void setPermission(Integer permission) {
        Permission = permission;
    }
}
