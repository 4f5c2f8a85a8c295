/*
 * Wraps a list of EmployeeReponse objects behind one getter and setter; the list is held as given
 * and is null until set.
 */
package vn.com.cyretro.sisap.enties.chat;

import java.util.List;

import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;

public class ContactResponeResult {
    private List<EmployeeReponse> employeeReponseList;

    public List<EmployeeReponse> getEmployeeReponseList() {
        return employeeReponseList;
    }

    public void setEmployeeReponseList(List<EmployeeReponse> employeeReponseList) {
        this.employeeReponseList = employeeReponseList;
    }
}
