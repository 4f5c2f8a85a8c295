/*
 * Plain location record holding a kind, an ID, a name and a province code, all as Strings, read
 * and written through unchecked accessors.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class City {
    private String Kind;
    /**
     * LocationID is text, so IDs with leading zeros keep them.
     */
    private String LocationID;
    private String LocationName;
    private String ProvinceCode;

    public String getKind() {
        return Kind;
    }

    public String getLocationID() {
        return LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }
}
