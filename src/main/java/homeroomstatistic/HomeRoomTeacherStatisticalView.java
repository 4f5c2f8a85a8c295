/*
 * Callbacks the presenter invokes on the main thread to show circular types, dashboard charts and
 * subjects, each with its empty, message or error state.
 */
package homeroomstatistic;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.statistical.DataSubject;
import vn.com.cyretro.sisap.enties.statistical.ItemDataChartByPositionTeacher;

public interface HomeRoomTeacherStatisticalView extends LoadingView {
    void showMessage(String message);

    void showEmptyCircularsTypes();

    /**
     * Receives the response data string exactly as the server sent it, unparsed.
     */
    void showCircularsTypes(String data);

    void showChartData(List<ItemDataChartByPositionTeacher> listData);

    void showDashboardError();

    void showExceptionError();

    /**
     * hiển thị danh sách môn học
     */
    void showSubjects(List<DataSubject> listData);

    /**
     * hiển thị view lỗi load môn học
     */
    void showSubjectError();

    void showEmptySubjects();
}
