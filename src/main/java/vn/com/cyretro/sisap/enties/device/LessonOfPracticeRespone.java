/*
 * Page of Lesson results: Data holds the lessons, and TotalCount is a separately set count that is
 * never computed from Data's size.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.List;

public class LessonOfPracticeRespone {

    private int TotalCount;
    private List<Lesson> Data;

    public List<Lesson> getData() {
        return Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setData(List<Lesson> data) {
        Data = data;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

}
