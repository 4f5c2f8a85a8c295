package teacher;

/**
 * Secondary/high-school home screen as its presenter sees it: only the pull-to-refresh state is
 * driven from the presenter, the tiles read the cached settings themselves.
 */
public interface TeacherView {

    void setRefreshing(boolean value);
}
