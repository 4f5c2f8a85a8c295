/*
 * Has the same five location fields as GetListDistrictAndProvineResponse, but holds Kind as a
 * boxed Integer instead of an int.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

public class SelectLocationInfoByLocaionNameResponse {
    private String District;
    /**
     * Because Kind is a boxed Integer, getKind can return null when no value was set, and unboxing
     * it into an int without a null check throws NullPointerException.
     */
    private Integer Kind;
    private String LocationID;
    private String LocationNameDetail;
    private String Provine;

    public String getDistrict() {
        return District;
    }

    public Integer getKind() {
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

    public void setKind(Integer kind) {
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
