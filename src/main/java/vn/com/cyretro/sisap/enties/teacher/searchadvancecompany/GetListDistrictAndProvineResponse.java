/*
 * Holds one location entry: district, province, location ID, detailed name and an int Kind, each
 * read and written through plain accessors with no validation.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

public class GetListDistrictAndProvineResponse {
    private String District;
    /**
     * Kind is a primitive int and reads as zero when never set;
     * SelectLocationInfoByLocaionNameResponse has the same fields but keeps Kind as a nullable
     * Integer.
     */
    private int Kind;
    private String LocationID;
    private String LocationNameDetail;
    private String Provine;

    public String getDistrict() {
        return District;
    }

    public int getKind() {
        return Kind;
    }

    public String getLocationID() {
        return LocationID;
    }

    public String getLocationNameDetail() {
        return LocationNameDetail;
    }

    public String getProvine() {
        return Provine;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public void setLocationNameDetail(String locationNameDetail) {
        LocationNameDetail = locationNameDetail;
    }

    public void setProvine(String provine) {
        Provine = provine;
    }
}
