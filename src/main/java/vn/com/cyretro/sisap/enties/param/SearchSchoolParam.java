/*
 * Holds a search text, province, district and paging window; the class has setters but no getters.
 */
package vn.com.cyretro.sisap.enties.param;

/**
 * Paged school search by name within a province and district.
 */
public class SearchSchoolParam {
    private String Name;
    private String Provine;
    private String Distric;
    /**
     * Skip counts results passed over and Take is the page size, so Skip 20 with Take 10 asks for
     * the third page of ten.
     */
    private int Skip;
    private int Take;

    public void setName(String name) {
        this.Name = name;
    }

    public void setProvine(String provine) {
        this.Provine = provine;
    }

    public void setDistric(String distric) {
        this.Distric = distric;
    }

    public void setSkip(int skip) {
        this.Skip = skip;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
