/*
 * Carries a kind number and a parent id. The no-argument constructor leaves kind at 0 and parentId
 * null, while the two-argument constructor sets both at once.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetLocationAddressParam {
    private int kind;
    private String parentId;


    public GetLocationAddressParam() {
    }

    public int getKind() {
        return kind;
    }

    public String getParentId() {
        return parentId;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public GetLocationAddressParam(int kind, String parentId) {
        this.kind = kind;
        this.parentId = parentId;
    }
}
