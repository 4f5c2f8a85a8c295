/*
 * Mutable pair of an ActiveCode string and a CurrentDate. The two-argument constructor fills both,
 * and the no-argument one leaves them null for the setters.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class AddChildrenParameter {
    private String ActiveCode;
    private Date CurrentDate;


    public String getActiveCode() {
        return ActiveCode;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public void setActiveCode(String activeCode) {
        ActiveCode = activeCode;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public AddChildrenParameter(String activeCode, Date currentDate) {
        ActiveCode = activeCode;
        // Keeps the caller's Date object itself, so later changes to it show here.
        CurrentDate = currentDate;
    }

    public AddChildrenParameter() {
    }
}
