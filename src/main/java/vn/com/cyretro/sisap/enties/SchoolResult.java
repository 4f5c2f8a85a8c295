/*
 * Pairs a list of School entries with a separate TotalData count.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

public class SchoolResult {
    private List<School> Data;
    /**
     * Set independently of Data and never checked against Data.size().
     */
    private int TotalData;

    public List<School> getData() {
        return this.Data;
    }

    public int getTotalData() {
        return this.TotalData;
    }

    public void setData(List<School> value) {
        this.Data = value;
    }

    public void setTotalData(int value) {
        this.TotalData = value;
    }
}
