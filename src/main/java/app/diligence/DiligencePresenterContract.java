package app.diligence;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;

/**
 * Actions the diligence screen asks of its presenter. Results come back through DiligenceView.
 */
public interface DiligencePresenterContract extends Presenter {
    /**
     * Hàm thực hiện getHolidays theo năm học
     */
    void loadHolidaysBySchoolYear(SchoolYearParameter schoolYearParameter);

    /**
     * hàm thực hiện xóa đăng ký nghỉ học
     */
    void deleteLeaveRegister(DeleteRegisterStudentAttendanceParameter parameter, DiligenceDetail diligenceDetail);

    /**
     * hàm load dữ liệu giả lên
     */
    void loadFakeAttendanceData();

    /**
     * dữ liệu thật infor attendance
     */
    void loadStudentAttendance(MNStudentAttendanceParam mnStudentAttendanceParam);

    /**
     * load holidat
     */
    void loadFakeHolidayData();
}
