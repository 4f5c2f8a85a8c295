/*
 * Declares accessor pairs for one Date field, date, and one String field, studentID.
 */
package io.realm;

import java.util.Date;

public interface StudentDateRealmInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$studentID();
    public void realmSet$studentID(String value);
}
