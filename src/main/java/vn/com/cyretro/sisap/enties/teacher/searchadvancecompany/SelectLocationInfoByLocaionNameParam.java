/*
 * Carries one location name string as a parameter object; the name stays null until
 * setLocationName is called.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

public class SelectLocationInfoByLocaionNameParam {
    private String LocationName;

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }
}
