package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

/**
 * Request for the fee categories of the fee period FeePeriodID.
 */
public class GetFeeCategorySISAPParam {
    private String FeePeriodID;

    public void setFeePeriodID(String feePeriodID) {
        this.FeePeriodID = feePeriodID;
    }
}
