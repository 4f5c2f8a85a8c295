/*
 * Carries a location id, a search keyword and Skip and Take counts. None are validated, so
 * negative or zero counts and a null keyword pass through unchanged, and the ints start at 0.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetCompanyByLocationIDParam {

    private String LocationID;
    private String KeySearch;
    private int Skip;
    private int Take;

    public String getLocationID() {
        return LocationID;
    }

    public void setLocationID(String LocationID) {
        this.LocationID = LocationID;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String KeySearch) {
        this.KeySearch = KeySearch;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int Take) {
        this.Take = Take;
    }
}
