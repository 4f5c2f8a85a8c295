package io.realm;

import vn.com.cyretro.sisap.enties.news.ContentMedical;

/**
 * Both fields are typed a0_2 of ContentMedical.
 */
public interface h4_2 {
   a0_2<ContentMedical> realmGet$HealthCheckPeriod();
   void realmSet$HealthCheckPeriod(a0_2<ContentMedical> value);
   a0_2<ContentMedical> realmGet$HealthIncident();
   void realmSet$HealthIncident(a0_2<ContentMedical> value);
}
