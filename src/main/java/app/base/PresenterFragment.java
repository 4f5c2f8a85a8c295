/*
 * Fragment base that creates its presenter while inflating the layout from getLayoutResId and
 * detaches it in onDestroy. Once the view exists, onViewCreated adjusts for the status bar, then
 * calls bindViews and initViews in that order, so initViews can use the bound views and the
 * presenter.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Fragment có tích hợp Presenter (MVP pattern).
 * Base cho các Fragment dùng Fragment + Presenter.
 *
 * @param <P> Kiểu Presenter
 */
public abstract class PresenterFragment<P extends Presenter> extends LicenseAwareFragment {

    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try so the view is returned even when createPresenter throws.
        View v = inflater.inflate(getLayoutResId(), container, false);
        try {
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null) {
                presenter.detach();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // If one of these steps throws, the exception is handled and the remaining steps are
            // skipped.
            adjustStatusBarHeight(view);
            bindViews(view);
            initViews();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind views từ view đã inflate. Gọi trước initViews().
     */
    public abstract void bindViews(View view);

    public abstract int getLayoutResId();

    public abstract P createPresenter();

    public abstract void initViews();
}
