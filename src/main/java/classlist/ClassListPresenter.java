package classlist;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;

/**
 * Contract for the class list screen's presenter; results are stored in the cache rather than
 * handed to the view.
 */
public interface ClassListPresenter extends Presenter {
    /**
     * Gọi API lấy danh sách lớp
     */
    void loadClasses(ClassBySchoolYearParameters classBySchoolYearParam);
}
