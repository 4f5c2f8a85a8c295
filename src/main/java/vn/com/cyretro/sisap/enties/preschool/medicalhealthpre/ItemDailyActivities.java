/*
 * Declares an empty class with only a no-argument constructor and no state.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class ItemDailyActivities {

    public ItemDailyActivities() {
    }

}
