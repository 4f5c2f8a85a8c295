/*
 * Wraps one date; the no-argument constructor leaves it null, and getDate and setDate access the
 * CurrentDate field.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class CurrentDateParameter {

    private Date CurrentDate;

    public CurrentDateParameter(Date currentDate){
        this.CurrentDate = currentDate;
    }
    public CurrentDateParameter(){

    }
    public Date getDate() {
        return CurrentDate;
    }

    public void setDate(Date CurrentDate) {
        this.CurrentDate = CurrentDate;
    }
}
