/*
 * Holds a location id and a location name as strings, plus an integer Kind that reads 0 until set;
 * the class has only the default constructor.
 */
package vn.com.cyretro.sisap.enties;

public class District {
    private String LocationID;
    private String LocationName;
    private int Kind;

    public int getKind() {
        return Kind;
    }

    public String getLocationID() {
        return LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }
}
