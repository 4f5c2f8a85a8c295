/*
 * Mutable holder for a province name, a district name and an integer Kind. The full constructor
 * takes the province first and then the district, the reverse of the order in which the fields are
 * declared.
 */
package vn.com.cyretro.sisap.enties.param;

public class AddressParam {
    private String DistrictName;
    private String ProvinceName;
    private int Kind;


    public String getDistrictName() {
        return DistrictName;
    }

    public int getKind() {
        return Kind;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public AddressParam() {
    }

    public AddressParam(String provinceName, String districtName, int kid) {
        ProvinceName = provinceName;
        DistrictName = districtName;
        // The parameter kid is what fills Kind.
        Kind = kid;
    }
}
