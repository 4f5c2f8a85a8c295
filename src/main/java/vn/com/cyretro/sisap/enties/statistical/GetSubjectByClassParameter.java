/*
 * Carries the inputs for looking up subjects by class: class ID, employee ID, evaluate method,
 * school year and Semeter. Every field starts at 0 or null and is filled only through its setter.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class GetSubjectByClassParameter {
    private int ClassID;
    private String EmployeeID;
    private int EvaluateMethod;
    private int SchoolYear;
    /**
     * The getter and setter keep this spelling, getSemeter and setSemeter, so callers must use it
     * too.
     */
    private int Semeter;

    public int getClassID() {
        return ClassID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getEvaluateMethod() {
        return EvaluateMethod;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemeter() {
        return Semeter;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemeter(int semeter) {
        Semeter = semeter;
    }
}
