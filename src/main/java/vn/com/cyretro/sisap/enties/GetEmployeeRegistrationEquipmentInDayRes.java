/*
 * Groups two lists of the same registration response type in a single result object, one held as
 * long-term registrations and one as week registrations. There is no constructor logic, so either
 * list is null until its setter runs, and the getters return the stored list itself.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

import vn.com.cyretro.sisap.enties.devicev2.GetEmployeeRegistrationEquipmentInDayResponse;

public class GetEmployeeRegistrationEquipmentInDayRes {
    /**
     * This list has the same element type as WeekEquipmentRegistration, so only the field an entry
     * sits in decides its group.
     */
    private List<GetEmployeeRegistrationEquipmentInDayResponse> LongTermEquipmentRegistration;
    private List<GetEmployeeRegistrationEquipmentInDayResponse> WeekEquipmentRegistration;

    public List<GetEmployeeRegistrationEquipmentInDayResponse> getLongTermEquipmentRegistration() {
        return LongTermEquipmentRegistration;
    }

    public List<GetEmployeeRegistrationEquipmentInDayResponse> getWeekEquipmentRegistration() {
        return WeekEquipmentRegistration;
    }

    public void setLongTermEquipmentRegistration(List<GetEmployeeRegistrationEquipmentInDayResponse> longTermEquipmentRegistration) {
        LongTermEquipmentRegistration = longTermEquipmentRegistration;
    }

    public void setWeekEquipmentRegistration(List<GetEmployeeRegistrationEquipmentInDayResponse> weekEquipmentRegistration) {
        WeekEquipmentRegistration = weekEquipmentRegistration;
    }
}
