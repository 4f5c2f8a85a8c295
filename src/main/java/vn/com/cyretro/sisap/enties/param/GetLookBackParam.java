package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the look-back posts of a class in a school year.
 */
public class GetLookBackParam {
    private int ClassID;
    private int SchoolYear;

    public GetLookBackParam(int classID, int schoolYear) {
        this.ClassID = classID;
        this.SchoolYear = schoolYear;
    }
}
