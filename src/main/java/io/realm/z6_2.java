/*
 * Declares a Date and a String dateStr, each with a getter and a setter.
 */
package io.realm;

import java.util.Date;

public interface z6_2 {
    Date realmGet$date();
    String realmGet$dateStr();

    void realmSet$date(Date value);
    void realmSet$dateStr(String value);
}
