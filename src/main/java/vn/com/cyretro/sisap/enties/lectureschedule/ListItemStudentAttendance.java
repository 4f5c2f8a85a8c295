/*
 * Wraps one list of ItemStudentAttendance rows, null until setList stores the given list.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

import java.util.List;

public class ListItemStudentAttendance{

    private List<ItemStudentAttendance> list;

    public List<ItemStudentAttendance> getList() {
        return list;
    }

    public void setList(List<ItemStudentAttendance> list) {
        this.list = list;
    }
}
