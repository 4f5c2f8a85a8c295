/*
 * Getter and setter pairs for two lists of the same element type, HealthCheckPeriod and
 * HealthIncident, each replaced as a whole list.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.news.ContentMedical;

/**
 * Both fields are typed RealmList of ContentMedical.
 */
public interface h4_2 {
   RealmList<ContentMedical> realmGet$HealthCheckPeriod();
   void realmSet$HealthCheckPeriod(RealmList<ContentMedical> value);
   RealmList<ContentMedical> realmGet$HealthIncident();
   void realmSet$HealthIncident(RealmList<ContentMedical> value);
}
