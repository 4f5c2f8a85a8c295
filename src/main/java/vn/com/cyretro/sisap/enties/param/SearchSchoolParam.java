package vn.com.cyretro.sisap.enties.param;

/**
 * Paged school search by name within a province and district.
 */
public class SearchSchoolParam {
    private String Name;
    private String Provine;
    private String Distric;
    private int Skip;
    private int Take;
}
