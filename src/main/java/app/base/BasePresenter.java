package app.base;

import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Base class cho Presenter. Cung cấp view reference, detach, isViewAttached.
 *
 * @param <V> Kiểu LoadingView của View kế thừa
 */
public class BasePresenter<V extends LoadingView> implements Presenter {

    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // After detach, getView returns null and setLoading does nothing, so check isViewAttached
        // before using view.
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void setLoading(boolean isLoading) {
        try {
            if (view != null) {
                view.setLoading(isLoading);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
