/*
 * Carries one RegisterID. The no-argument constructor leaves it at 0, while the int constructor
 * sets it in one step.
 */
package vn.com.cyretro.sisap.enties.param;

public class DeleteRegisterStudentAttendanceParameter {

    private int RegisterID;

    public DeleteRegisterStudentAttendanceParameter(){

    }
    public DeleteRegisterStudentAttendanceParameter(int registerID) {
        RegisterID = registerID;
    }

    public int getRegisterID() {
        return RegisterID;
    }

    public void setRegisterID(int RegisterID) {
        this.RegisterID = RegisterID;
    }
}
