/*
 * Exposes one shared ApiClient whose methods each pass their arguments unchanged to the matching
 * HomeworkApi call on the service that ApiClient2's constructor builds. Each returns the
 * Retrofit-made Observable, and no request is sent until a caller subscribes.
 */
package app.network;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reviewonline.UpdateInfoAccountHomeWorkParam;

import io.reactivex.Observable;

public class ApiClient extends ApiClient2 {
    public static ApiClient instance;

    /**
     * Builds the client on the first call and returns that same instance afterwards, so the HTTP
     * stack is set up once.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    //get danh sach lop hoc
    public Observable<ServiceResult> getClassroomsByStudent(String studentId, Integer approveStatus, String companyCode) {
        return this.service.getClassroomsByStudent(studentId, approveStatus, companyCode);
    }

    //ket qua luyen bai tap
    public Observable<ServiceResult> getExerciseResults(String studentId, String fromDate, String toDate, String status,
                                                           String companyCode) {
        return this.service.getExerciseResults(studentId, fromDate, toDate, status, companyCode);
    }

    //xep loai thi dua trong lop
    public Observable<ServiceResult> getClassResults(String classCode, String fromDate, String toDate, String companyCode) {
        return this.service.getClassResults(classCode, fromDate, toDate, companyCode);
    }

    //ket qua hoc tap theo chu de
    public Observable<ServiceResult> getTopicResults(String status, String companyCode, String logTimeTo, String q, String companyCode2) {
        // Arguments are passed by position: HomeworkApi sends them as the studentid, ClassCode,
        // subjectCode and sort queries and the CompanyCode header, whatever the names here say.
        return this.service.getTopicResults(status, companyCode, logTimeTo, q, companyCode2);
    }

    public Observable<ServiceResult> getStudentSubjects(String studentId, String ClassCode, Integer subjectCode, String companyCode) {
        return this.service.getStudentSubjects(studentId, ClassCode, subjectCode, companyCode);
    }

    //cap nhat thong tin tai khoan hoc sinh
    public Observable<ServiceResult> updateStudentInfo(UpdateInfoAccountHomeWorkParam updateInfoAccountHomeWorkParam, String companyCode) {
        return this.service.updateStudentInfo(updateInfoAccountHomeWorkParam, companyCode);
    }
}
