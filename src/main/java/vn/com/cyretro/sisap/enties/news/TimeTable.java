/*
 * Groups a timetable's SessionSubject slots into one Realm list, with an int learning time beside
 * it. Three constructors cover no data, the list alone, or the list and the time.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Thời khóa biểu
 */
public class TimeTable extends RealmObject {
        /**
         * Realm requires this no-argument constructor; the list starts null and the time 0.
         */
        public TimeTable() {
        }
        private int LearningTime;
        private RealmList<SessionSubject> TimeTableData;
        public RealmList<SessionSubject> getTimeTableData() {
                return TimeTableData;
        }

        public void setTimeTableData(RealmList<SessionSubject> timeTableData) {
                TimeTableData = timeTableData;
        }
        /**
         * Leaves LearningTime at 0.
         */
        public TimeTable(RealmList<SessionSubject> sessionSubjectList) {
                TimeTableData = sessionSubjectList;
        }

        public TimeTable(RealmList<SessionSubject> sessionSubjectList, int time) {
                TimeTableData = sessionSubjectList;
                LearningTime = time;
        }

        public int getLearningTime() {
                return LearningTime;
        }

        public void setLearningTime(int learningTime) {
                LearningTime = learningTime;
        }
}
