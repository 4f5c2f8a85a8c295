/*
 * Groups three lists that travel together, scores, absences and recording-book entries, so that
 * one object carries them all. The fields share their element types' names, and the accessors
 * spell those types with fully qualified names.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

public class DailyRecordingBookData {
    private List<Score> Score;
    private List<DailyAbsence> DailyAbsence;
    private List<DailyRecordingBook> DailyRecordingBook;

    public List<vn.com.cyretro.sisap.enties.reponse.Score> getScore() {
        return Score;
    }

    public List<vn.com.cyretro.sisap.enties.reponse.DailyAbsence> getDailyAbsence() {
        return DailyAbsence;
    }

    public List<vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook> getDailyRecordingBook() {
        return DailyRecordingBook;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getScore; null is accepted and getScore then returns null.
     */
    public void setScore(List<vn.com.cyretro.sisap.enties.reponse.Score> score) {
        Score = score;
    }

    public void setDailyAbsence(List<vn.com.cyretro.sisap.enties.reponse.DailyAbsence> dailyAbsence) {
        DailyAbsence = dailyAbsence;
    }

    public void setDailyRecordingBook(List<vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook> dailyRecordingBook) {
        DailyRecordingBook = dailyRecordingBook;
    }
}
