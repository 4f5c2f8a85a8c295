/*
 * Declares the Retrofit endpoints for a student's classrooms, exercise results, class ranking,
 * topic results and subjects, plus one PUT that updates the student account from a JSON body. Each
 * method returns an Observable of ServiceResult through the RxJava2 adapter. Each also takes a
 * company code that Retrofit sends as a CompanyCode header. When the cache holds a company code,
 * ApiClient2's interceptor sets that header again afterwards, so the cached value is what goes
 * out.
 */
package app.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reviewonline.UpdateInfoAccountHomeWorkParam;

import io.reactivex.Observable;

/**
 * Query keys come from the annotations, not the Java parameter names: getClassResults sends its
 * classCode as studentid, and getTopicResults sends its four strings in order as studentid,
 * ClassCode, subjectCode and sort. Retrofit leaves a null query argument, such as a null
 * ApproveStatus, out of the URL, and it URL-encodes path values into their segment.
 */
public interface HomeworkApi {

    /**
     * danh sách lớp học của học sinh
     */
    @GET("v1/student-classroom/{studentid}/classroom")
    Observable<ServiceResult> getClassroomsByStudent(@Path("studentid") String studentId,
                                                           @Query("ApproveStatus") Integer status,
                                                           @Header("CompanyCode") String companyCode);

    /**
     * kết quả luyện bài tập
     */
    @GET("v1/homework-ranking/learningresult-exercise")
    Observable<ServiceResult> getExerciseResults(@Query("studentid") String studentId,
                                                    @Query("fromdate") String fromDate,
                                                    @Query("todate") String toDate,
                                                    @Query("sort") String status,
                                                    @Header("CompanyCode") String companyCode);

    /**
     * xep loai thi dua trong lop
     */
    @GET("v1/homework-ranking/learningresult-class")
    Observable<ServiceResult> getClassResults(@Query("studentid") String classCode,
                                                 @Query("fromdate") String fromdate,
                                                 @Query("todate") String todate,
                                                 @Header("CompanyCode") String companyCode);

    /**
     * kết quả học tập theo chủ đề
     */
    @GET("v1/homework-ranking/learningresult-topic")
    Observable<ServiceResult> getTopicResults(@Query("studentid") String limit,
                                                 @Query("ClassCode") String companyCode,
                                                 @Query("subjectCode") String logTimeTo,
                                                 @Query("sort") String q,
                                                 @Header("CompanyCode") String companyCode2);

    /*
     * api lấy môn học của học sinh
     * */
    @GET(" v1/student-classroom/{studentid}/classroom/{classCode}/subject")
    Observable<ServiceResult> getStudentSubjects(@Path("studentid") String studentId,
                                                    @Path("classCode") String ClassCode,
                                                    @Query("type") Integer subjectCode,
                                                    @Header("CompanyCode") String companyCode);

    //api update thong tin tai khoan hoc sinh
    @PUT("v1/homework-account/student")
    Observable<ServiceResult> updateStudentInfo(
            @Body UpdateInfoAccountHomeWorkParam updateInfoAccountHomeWorkParam,
            @Header("CompanyCode") String companyCode
    );

}
