/*
 * Carries a kind number and a location name. Its only constructor takes both, so every instance
 * starts with them set, and the setters can replace either one later.
 */
package vn.com.cyretro.sisap.enties.param;

public class DistrictParam {
    private int Kind;
    private String LocationName;

    public DistrictParam(int kind, String locationName) {
        Kind = kind;
        LocationName = locationName;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public int getKind() {
        return Kind;
    }

    public String getLocationName() {
        return LocationName;
    }
}
