/*
 * Holds three nullable Integer counters, Late, NotPermision and Permision, each set and read
 * through plain accessors.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

public class AttendanceClassInfo {
    /**
     * These boxed fields start as null, not zero, so callers that add them up must check for null
     * before unboxing.
     */
    private Integer Late;
    private Integer NotPermision;
    private Integer Permision;

    public Integer getLate() {
        return Late;
    }

    public Integer getNotPermision() {
        return NotPermision;
    }

    public Integer getPermision() {
        return Permision;
    }

    public void setLate(Integer late) {
        Late = late;
    }

    public void setNotPermision(Integer notPermision) {
        NotPermision = notPermision;
    }

    public void setPermision(Integer permision) {
        Permision = permision;
    }
}
