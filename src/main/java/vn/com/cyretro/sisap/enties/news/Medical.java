/*
 * Realm model that splits medical records into two Realm lists of the same entry type: periodic
 * health checks and health incidents. The two-argument constructor takes incidents first and check
 * periods second, the reverse of the field order, so swapped arguments silently mix the lists.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Medical extends RealmObject {
    private RealmList<ContentMedical> HealthCheckPeriod;
    private RealmList<ContentMedical> HealthIncident;

    public RealmList<ContentMedical> getHealthCheckPeriod() {
        return HealthCheckPeriod;
    }

    public RealmList<ContentMedical> getHealthIncident() {
        return HealthIncident;
    }

    public void setHealthCheckPeriod(RealmList<ContentMedical> healthCheckPeriod) {
        HealthCheckPeriod = healthCheckPeriod;
    }

    public void setHealthIncident(RealmList<ContentMedical> healthIncident) {
        HealthIncident = healthIncident;
    }

    /**
     * Realm uses this constructor; both lists start null.
     */
    public Medical() {
    }

    public Medical(RealmList<ContentMedical> healthIncident, RealmList<ContentMedical> healthCheckPeriod) {
        HealthIncident = healthIncident;
        HealthCheckPeriod = healthCheckPeriod;
    }
}
