/*
 * Declares getter and setter pairs for a health record made of two doubles, two ints and several
 * Strings. IncidentDate and HealthCheckDate are held as String text, while dateMedical alone is
 * typed as Date.
 */
package io.realm;

import java.util.Date;

public interface z3_2 {
    double realmGet$Height();
    double realmGet$Weight();
    String realmGet$IncidentDate();
    String realmGet$HealthCheckDate();
    String realmGet$HealthCheckPeriodName();
    String realmGet$HealthProblem();
    int realmGet$HealthGrade();
    int realmGet$IncidentTypeID();
    String realmGet$Summary();
    String realmGet$Handling();
    Date realmGet$dateMedical();

    void realmSet$Height(double value);
    void realmSet$Weight(double value);
    void realmSet$IncidentDate(String value);
    void realmSet$HealthCheckDate(String value);
    void realmSet$HealthCheckPeriodName(String value);
    void realmSet$HealthProblem(String value);
    void realmSet$HealthGrade(int value);
    void realmSet$IncidentTypeID(int value);
    void realmSet$Summary(String value);
    void realmSet$Handling(String value);
    void realmSet$dateMedical(Date value);
}
