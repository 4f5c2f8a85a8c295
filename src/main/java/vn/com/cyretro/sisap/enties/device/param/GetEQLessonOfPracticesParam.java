/*
 * Request holder for a single integer lesson-of-practice ID, which reads 0 until the setter is
 * called.
 */
package vn.com.cyretro.sisap.enties.device.param;

public class GetEQLessonOfPracticesParam {

    private int EQLessonOfPracticeID;

    public int getEQLessonOfPracticeID() {
        return EQLessonOfPracticeID;
    }

    public void setEQLessonOfPracticeID(int EQLessonOfPracticeID) {
        this.EQLessonOfPracticeID = EQLessonOfPracticeID;
    }
}
