/*
 * Groups completion statistics with per-student completion rows, as two lists.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

public class CompleteSummary {
    /**
     * Fields are public, so callers can read or replace them without the accessors. The getters
     * return these same references.
     */
    public List<DataStatistic> DataStatistic;
    public List<StudentProgramStudy> DataDetail;

    public List<DataStatistic> getDataStatistic() {
        return DataStatistic;
    }

    public List<StudentProgramStudy> getDataDetail() {
        return DataDetail;
    }

    public void setDataDetail(List<StudentProgramStudy> dataDetail) {
        DataDetail = dataDetail;
    }

    public void setDataStatistic(List<DataStatistic> dataStatistic) {
        DataStatistic = dataStatistic;
    }
}
