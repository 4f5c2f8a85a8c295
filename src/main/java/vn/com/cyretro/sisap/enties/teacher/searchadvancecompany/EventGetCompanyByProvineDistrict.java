/*
 * Holds one School value so it can be passed around as a single object; the constructor sets it,
 * and the getter and setter read or replace it later.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

import vn.com.cyretro.sisap.enties.School;

public class EventGetCompanyByProvineDistrict {
    private School response;

    public EventGetCompanyByProvineDistrict(School response) {
        this.response = response;
    }

    public School getResponse() {
        return response;
    }

    public void setResponse(School response) {
        this.response = response;
    }
}
